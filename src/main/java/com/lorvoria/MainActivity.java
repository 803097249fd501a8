/*
 * Hosts three tabs over one fragment container, switching by hiding and showing cached fragments
 * instead of replacing them. onCreate checks the required views, wires insets, back press and tab
 * clicks, then restores the selected tab from saved state. It either collects fragments the
 * FragmentManager already recreated, found by the Tab name used as tag, or adds only the start
 * tab's fragment. Clicks go through onTabClicked, which either treats a repeat tap within 400 ms
 * as scroll-to-top or calls switchTab. selectedTab and fragmentsByTab are shared state that every
 * path keeps in step, and onSaveInstanceState persists selectedTab by name.
 */
package com.lorvoria;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import java.util.LinkedHashMap;

import unnamed.BackPressCallback;
import unnamed.BaseFragment;
import unnamed.BottomNavInsetsListener;
import unnamed.EnumIterator;
import unnamed.EnumValueList;
import unnamed.ErrorThrower;
import unnamed.FragmentHost;
import unnamed.HomeFragment;
import unnamed.MineScreen;
import unnamed.ParseError;
import unnamed.RecordSheetViews;
import unnamed.RecordsFragment;
import unnamed.ScrollTopTarget;
import unnamed.Tab;
import unnamed.TabClickListener;
import unnamed.TransactionBuilder;
import unnamed.WindowInsetsCompatHelper;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;

/**
 * 主界面 Activity
 *
 * 底部导航容器，承载 Tab式 首页/记录/我的
 */
public final class MainActivity extends FragmentHost {

    public static final int DEFAULT_VALUE = 0;

    // 视图绑定
    public RecordSheetViews binding;

    // 当前选中的 TAB
    public Tab selectedTab;

    // 同一 TAB重复点击的最后时间（用于识别双击滚动到顶部）
    public final LinkedHashMap lastClickTimes = new LinkedHashMap();

    // TAB到 Fragment的映射
    public final LinkedHashMap fragmentsByTab = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // 绑定视图
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and no attach, so the root is free to become the content view
        // below.
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        // vid always holds the ID currently being looked up, so when a lookup fails the error at
        // the end names exactly that view.
        int vid = R.id.bottom_dock;
        // Each nested lookup runs only after the previous one succeeded; any null drops through to
        // the error at the bottom.
        LinearLayout bottomDock = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_dock);
        if (bottomDock != null) {
            vid = R.id.bottom_nav;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_nav) != null) {
                vid = R.id.main_fragment_container;
                FragmentContainerView fragmentContainer =
                        (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.main_fragment_container);
                if (fragmentContainer != null) {
                    FrameLayout rootLayout = (FrameLayout) rootView;
                    vid = R.id.tab_home;
                    LinearLayout tabHome = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tab_home);
                    if (tabHome != null) {
                        vid = R.id.tab_mine;
                        LinearLayout tabMine = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tab_mine);
                        if (tabMine != null) {
                            vid = R.id.tab_records;
                            LinearLayout tabRecords = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tab_records);
                            if (tabRecords != null) {
                                binding = new RecordSheetViews(bottomDock, fragmentContainer, rootLayout,
                                        tabHome, tabMine, tabRecords);
                                setContentView(rootLayout);

                                // 注册返回回调
                                getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(1, this));

                                // 监听系统栏 insets，以底部导航的原始内边距和高度计算布局
                                int leftVal = ((LinearLayout) binding.bottomDock).getPaddingLeft();
                                int topVal = ((LinearLayout) binding.bottomDock).getPaddingTop();
                                int rightVal = ((LinearLayout) binding.bottomDock).getPaddingRight();
                                int bottomVal = ((LinearLayout) binding.bottomDock).getPaddingBottom();
                                // Full bar height is the dimension plus vertical padding; for
                                // example 56 px with 8 px top and 12 px bottom gives 76 px.
                                int barHeight = getResources().getDimensionPixelSize(R.dimen.bottom_nav_height)
                                        + topVal + bottomVal;
                                FrameLayout insetsTarget = (FrameLayout) binding.root;
                                BottomNavInsetsListener padListener = new BottomNavInsetsListener(
                                        this, barHeight, leftVal, topVal, rightVal, bottomVal);
                                WindowInsetsCompatHelper.setInsetsListener(insetsTarget, padListener);

                                // 点击 TAB
                                ((LinearLayout) binding.tabHome).setOnClickListener(new TabClickListener(this, 0));
                                ((LinearLayout) binding.tabRecords).setOnClickListener(new TabClickListener(this, 1));
                                ((LinearLayout) binding.tabMine).setOnClickListener(new TabClickListener(this, 2));

                                // 恢复上次选中的 TAB
                                Tab startTab = Tab.HOME;
                                if (savedInstanceState != null) {
                                    String savedTabName = savedInstanceState.getString("selected_tab");
                                    if (savedTabName != null) {
                                        Object parsed;
                                        try {
                                            // valueOf throws for an unknown name; the failure is
                                            // wrapped in ParseError and mapped to null below, so a
                                            // stale saved name falls back to HOME instead of
                                            // crashing.
                                            parsed = Tab.valueOf(savedTabName);
                                        } catch (Throwable e) {
                                            parsed = new ParseError(e);
                                        }
                                        Tab restored = (Tab) (parsed instanceof ParseError ? null : parsed);
                                        startTab = restored != null ? restored : Tab.HOME;
                                    } else {
                                        startTab = Tab.HOME;
                                    }
                                }

                                // 初始化 Fragment 缓存
                                EnumValueList entries = Tab.entries;
                                EnumIterator iterator = new EnumIterator(0, entries);
                                while (iterator.hasNext()) {
                                    Tab tab = (Tab) iterator.next();
                                    BaseFragment existing = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tab.name());
                                    if (existing != null) {
                                        fragmentsByTab.put(tab, existing);
                                    }
                                }

                                // 首次创建 vs 重建状态分支
                                if (!fragmentsByTab.isEmpty()) {
                                    // 重建时恢复 TAB 状态：选中 TAB 显示，其他隐藏
                                    TransactionBuilder tx = new TransactionBuilder(getSupportFragmentManager());
                                    tx.reorderingAllowed = true;
                                    EnumIterator restoreIterator = new EnumIterator(0, entries);
                                    while (restoreIterator.hasNext()) {
                                        Tab tab = (Tab) restoreIterator.next();
                                        BaseFragment frag = (BaseFragment) fragmentsByTab.get(tab);
                                        if (frag == null) continue;
                                        if (tab == startTab) {
                                            tx.show(frag);
                                        } else {
                                            tx.hide(frag);
                                        }
                                    }
                                    tx.commit();
                                } else {
                                    // 首次启动：创建并添加选中 TAB 的 Fragment
                                    BaseFragment fragment = createFragment(startTab);
                                    fragmentsByTab.put(startTab, fragment);
                                    TransactionBuilder tx = new TransactionBuilder(getSupportFragmentManager());
                                    tx.reorderingAllowed = true;
                                    // The tag is the tab name, matching the findFragmentByTag
                                    // lookup used on recreation.
                                    tx.add(R.id.main_fragment_container, fragment, startTab.name());
                                    tx.commit();
                                }

                                // Set after the transactions; click handling and
                                // onSaveInstanceState both read it.
                                selectedTab = startTab;

                                // 设置初始选中状态
                                setSelectedRecursive((LinearLayout) binding.tabHome, startTab == Tab.HOME);
                                setSelectedRecursive((LinearLayout) binding.tabRecords, startTab == Tab.RECORDS);
                                setSelectedRecursive((LinearLayout) binding.tabMine, startTab == Tab.MINE);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; vid names it.
        ErrorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(vid)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // switchTab dereferences binding, so calling it after this point would throw
        // NullPointerException.
        binding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Tab tab = selectedTab;
        // selectedTab is null if onCreate never finished; in that case "HOME" is saved.
        String tabName = (tab != null) ? tab.name() : null;
        if (tabName == null) tabName = "HOME";
        outState.putString("selected_tab", tabName);
        super.onSaveInstanceState(outState);
    }

    // 切换 TAB：缓存 Fragment 并通过 show/hide 保持状态
    public final void switchTab(Tab tab) {
        Tab current = selectedTab;
        // Selecting the current tab does nothing, so no empty transaction is built.
        if (current == tab) return;

        TransactionBuilder tx = new TransactionBuilder(getSupportFragmentManager());
        tx.reorderingAllowed = true;

        // 隐藏当前 Fragment
        if (selectedTab != null) {
            BaseFragment currentFrag = (BaseFragment) fragmentsByTab.get(selectedTab);
            if (currentFrag != null) {
                tx.hide(currentFrag);
            }
        }

        // 显示或创建目标 Fragment
        BaseFragment targetFrag;
        Object existing = fragmentsByTab.get(tab);
        // A tab seen for the first time gets its fragment created and cached here before the
        // transaction commits.
        if (existing == null) {
            targetFrag = createFragment(tab);
            fragmentsByTab.put(tab, targetFrag);
        } else {
            targetFrag = (BaseFragment) existing;
        }
        // isAdded separates a fragment already in the container, which is only shown, from a new
        // one, which is added with the tab name as tag.
        if (targetFrag.isAdded()) {
            tx.show(targetFrag);
        } else {
            tx.add(R.id.main_fragment_container, targetFrag, tab.name());
        }

        tx.commit();
        // Updated synchronously right after commit, so an immediate second tap on the new tab
        // already sees it as selected.
        selectedTab = tab;

        // 更新底部导航选中状态
        setSelectedRecursive((LinearLayout) binding.tabHome, tab == Tab.HOME);
        setSelectedRecursive((LinearLayout) binding.tabRecords, tab == Tab.RECORDS);
        setSelectedRecursive((LinearLayout) binding.tabMine, tab == Tab.MINE);
    }

    // TAB点击回调
    public final void onTabClicked(Tab tab) {
        // uptimeMillis is monotonic, so system clock changes cannot break the double-tap interval.
        long now = SystemClock.uptimeMillis();

        // 计算距离上次点击的时间差
        Long lastTimeObj = (Long) lastClickTimes.get(tab);
        // A tab never tapped yields 0, making elapsed equal to the full uptime, normally far above
        // 400 ms.
        long lastTime = (lastTimeObj != null) ? lastTimeObj.longValue() : 0L;
        long elapsed = now - lastTime;

        long DOUBLE_TAP_MS = 400L;

        // Example: HOME is selected and was last tapped at 9,750 ms; a tap at 10,000 ms gives
        // elapsed 250, which is at most 400, so it scrolls to top.
        if (selectedTab == tab && elapsed <= DOUBLE_TAP_MS) {
            // 双击识别：重复点击同一 TAB触发滚动到顶部
            lastClickTimes.put(tab, 0L);
            Object frag = fragmentsByTab.get(tab);
            ScrollTopTarget target;
            // Fragments that do not implement ScrollTopTarget simply ignore the double tap.
            if (frag instanceof ScrollTopTarget) {
                target = (ScrollTopTarget) frag;
            } else {
                target = null;
            }
            if (target != null) {
                target.scrollToTop();
            }
            return;
        }

        // 记录最后点击时间
        lastClickTimes.put(tab, now);
        if (selectedTab != tab) {
            switchTab(tab);
        }
    }

    // 静态工厂方法：创建 TAB对应的 Fragment
    public static BaseFragment createFragment(Tab tab) {
        BaseFragment frag;
        // Dispatch is by ordinal, so the declaration order of Tab must stay HOME, RECORDS, MINE;
        // any other ordinal goes to throwUnsupported.
        int ordinal = tab.ordinal();
        if (ordinal == 0) {
            frag = new HomeFragment();
        } else if (ordinal == 1) {
            frag = new RecordsFragment();
        } else if (ordinal == 2) {
            frag = new MineScreen();
        } else {
            ErrorThrower.throwUnsupported();
            return null;
        }
        return frag;
    }

    // 设置 View 及其直接子 View 的选中状态
    public static void setSelectedRecursive(View view, boolean selected) {
        // Only the view and its direct children are updated; deeper descendants keep their
        // previous selected state.
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int childCount = vg.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = vg.getChildAt(i);
                child.setSelected(selected);
            }
        }
    }
}

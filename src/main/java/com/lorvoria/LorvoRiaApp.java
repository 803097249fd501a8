package com.lorvoria;

import android.app.Application;

import unnamed.AppServiceProvider;
import unnamed.BabyProfileRepository;
import unnamed.LazyValue;
import unnamed.ValueProvider;

/**
 * 全局 Application 实例
 *
 * 跟随进程生命周期，持有应用级单例服务
 * 通过 lazy 实现延迟初始化，首次访问时创建
 */
public final class LorvoRiaApp extends Application {

    /**
     * Not read by any code in this class.
     */
    public static final int DEFAULT_VALUE = 0;

    // ============ 服务实例（延迟初始化） ============

    // 婴儿档案仓库
    public final LazyValue profileStore = new LazyValue(
            new AppServiceProvider(this, 0)
    );

    // 数据库仓库
    public final LazyValue database = new LazyValue(
            new AppServiceProvider(this, 1)
    );

    // 记录存储
    public final LazyValue recordStore = new LazyValue(
            new ValueProvider(0)
    );

    // 设置存储
    public final LazyValue settingsStore = new LazyValue(
            new AppServiceProvider(this, 2)
    );

    // 照片存储
    public final LazyValue photoStore = new LazyValue(
            new AppServiceProvider(this, 3)
    );

    // 提醒存储
    public final LazyValue reminderStore = new LazyValue(
            new AppServiceProvider(this, 4)
    );

    // 应用时钟数据源
    public final LazyValue clockSource = new LazyValue(
            new AppServiceProvider(this, 5)
    );

    // ID 生成器
    public final LazyValue idGenerator = new LazyValue(
            new ValueProvider(1)
    );

    // ============ 访问器 ============

    // 获取数据库仓库
    public final BabyProfileRepository getDatabase() {
        // The cast fails at runtime if the provider created with index 1 yields anything other
        // than a BabyProfileRepository.
        return (BabyProfileRepository) database.getValue();
    }
}

/*
 * Holds process-wide services as LazyValue fields, each built from a provider object; six
 * providers receive this Application plus a distinct numeric selector, and two are ValueProvider
 * instances with their own selector. Only the profile repository has a typed accessor, which
 * unwraps its LazyValue with a cast.
 */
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

    public static final int DEFAULT_VALUE = 0;

    // ============ 服务实例（延迟初始化） ============

    // 数据库
    public final LazyValue database = new LazyValue(
            new AppServiceProvider(this, 0)
    );

    // 婴儿档案仓库
    public final LazyValue profileRepository = new LazyValue(
            new AppServiceProvider(this, 1)
    );

    // 记录事件总线
    public final LazyValue recordEventBus = new LazyValue(
            new ValueProvider(0)
    );

    // 记录仓库
    public final LazyValue recordRepository = new LazyValue(
            new AppServiceProvider(this, 2)
    );

    // 法律协议偏好
    public final LazyValue legalPreferences = new LazyValue(
            new AppServiceProvider(this, 3)
    );

    // 语音识别仓库
    public final LazyValue voiceRepository = new LazyValue(
            new AppServiceProvider(this, 4)
    );

    // 语音诊断仓库
    public final LazyValue voiceDiagnosticsRepository = new LazyValue(
            new AppServiceProvider(this, 5)
    );

    // ID 生成器
    public final LazyValue generatedId = new LazyValue(
            new ValueProvider(1)
    );

    // ============ 访问器 ============

    // 获取婴儿档案仓库
    public final BabyProfileRepository getProfileRepository() {
        // The cast relies on the selector-1 provider yielding a BabyProfileRepository; any other
        // type fails here with ClassCastException on first access.
        return (BabyProfileRepository) profileRepository.getValue();
    }
}

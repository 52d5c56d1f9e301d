/*
 * Adds to the AdCache contract operations that store, find, replace, remove and list AdLoader
 * instances by string tag. What flags such as cacheOnly, removeAll and insertBack change is left
 * to implementing classes.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器注册中心接口
 * - 继承自 AdCache 接口，扩展广告加载器的管理能力。
 */
public interface AdLoaderRegistry extends AdCache {
    boolean hasAdCache(String tag);

    void cacheLoader(String tag, AdLoader loader);

    AdLoader findLoader(String tag, boolean cacheOnly);

    void removeLoader(String tag);

    AdLoader[] findLoaders(String name, @Nullable AdLoader target, boolean removeAll);

    AdLoader resolveLoader(String tag, @Nullable AdLoader helper, boolean overridden, boolean insertBack);

    void replaceLoader(String tag, AdLoader loader);

    AdLoader peekLoader(String tag);
}

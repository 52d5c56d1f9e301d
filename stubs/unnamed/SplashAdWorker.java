// Stand-in for the ad SDK's splash worker (an ad service: not rebuilt): closing it releases it.
package unnamed;

import com.yao.guang.ext.SimpleAdListenerExt;

public class SplashAdWorker extends AdWorker {
    public SplashAdWorker(SimpleAdListenerExt listener) {
        super(listener);
    }

    public void close() {
        release();
    }
}

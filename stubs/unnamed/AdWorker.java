// Stand-in for the ad SDK's worker (an ad service: not rebuilt). It serves no real ad and makes up no figures:
// a load reports loaded at once; its view is a plain placeholder where a tap reports clicked and the skip word
// reports closed; attaching it reports showed; release removes it and reports nothing.
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yao.guang.ext.SimpleAdListenerExt;

public class AdWorker {
    private final SimpleAdListenerExt listener;
    private View placeholder;

    public AdWorker(SimpleAdListenerExt listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onAdLoaded();
    }

    public AdView adView() {
        return new AdView();
    }

    public void attach(Activity activity) {
        listener.onAdShowed();
    }

    public AdInfo adInfo() {
        return new AdInfo();
    }

    public Material material() {
        return new Material();
    }

    public void release() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    public class AdView {
        public void show(ViewGroup container) {
            release();
            FrameLayout view = new FrameLayout(container.getContext());
            view.setBackgroundColor(Color.rgb(0x39, 0x49, 0xAB));
            view.setOnClickListener(v -> listener.onAdClicked());
            TextView skip = new TextView(container.getContext());
            skip.setText("Skip");
            skip.setTextColor(Color.WHITE);
            skip.setBackgroundColor(Color.BLACK);
            skip.setPadding(24, 12, 24, 12);
            skip.setOnClickListener(v -> listener.onAdClosed());
            view.addView(skip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            placeholder = view;
        }
    }

    /** No real ad: no completion, price, bid or source. */
    public static class AdInfo {
        public Boolean completed() {
            return false;
        }

        public Double price() {
            return null;
        }

        public Integer winFlag() {
            return null;
        }

        public SourceType sourceType() {
            return null;
        }
    }

    public static class SourceType {
        public String type;
    }

    public static class Material {
        public String id() {
            return null;
        }
    }
}

// Stand-in for the ad SDK's loader (an ad service: not rebuilt): plain state given when it is made, no ads.
package com.yao.guang.adcore.ad.loader;

public class AdLoader {
    private final boolean d1;
    private final boolean z0;
    private final boolean o1;

    public AdLoader(boolean d1, boolean z0, boolean o1) {
        this.d1 = d1;
        this.z0 = z0;
        this.o1 = o1;
    }

    public boolean d1() {
        return d1;
    }

    public boolean Z0() {
        return z0;
    }

    public boolean o1() {
        return o1;
    }

    public void r2() {
    }

    public void r() {
    }
}

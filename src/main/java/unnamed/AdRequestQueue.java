/*
 * Merges ad loads that share a loader id into one real request. The first request for an id
 * becomes the primary: its listener is wrapped in a LoadCallback and it is loaded, while later
 * distinct requests for that id wait in a per-id list. When the primary finishes, the wrapper
 * notifies the original listener, strips the primary from the list via takeQueue, then hands the
 * loader to each waiter or fails them, and drops the id. cancel drains the same list early.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聚合广告请求队列
 */
public class AdRequestQueue {
    /**
     * Per loader id: the primary request plus those waiting on it.
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> queues = new ConcurrentHashMap<>();

    public static AdRequestQueue getInstance() {
        return InstanceHolder.get();
    }

    /**
     * True with no loader id, no loader, or d1() true; otherwise false when Z0() or o1() is true.
     */
    public boolean canRequest(AdRequest request) {
        String loaderId = request == null ? null : request.getLoaderId();
        if (loaderId == null) {
            // 没有标识，直接发起请求
            return true;
        }
        AdLoader loader = request.getAdLoader();
        if (loader == null || loader.d1()) {
            return true;
        }
        if (loader.Z0()) {
            return false;
        }
        if (loader.o1()) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the request was parked behind a primary; false means it was rejected,
     * or that it became the primary and load() was started here. Example: r1 for id A becomes
     * primary and returns false; a distinct r2 for A is appended and returns true.
     */
    public synchronized boolean enqueue(String loaderId, AdRequest request) {
        if (TextUtils.isEmpty(loaderId)) {
            // 没有标识，不进入队列
            return false;
        }
        CopyOnWriteArrayList<PendingRequest> queue;
        if (queues.containsKey(loaderId)) {
            queue = queues.get(loaderId);
            if (queue == null) {
                queue = new CopyOnWriteArrayList<>();
            }
        } else {
            queue = new CopyOnWriteArrayList<>();
            queues.put(loaderId, queue);
        }
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.setRequest(request);
        // Matching goes through AdRequest.equals, so another object equal to the primary is logged
        // and dropped, not queued.
        if (!queue.isEmpty()) {
            if (queue.contains(pendingRequest)) {
                PendingRequest oldPending = queue.get(queue.indexOf(pendingRequest));
                if (oldPending.getRequest() == request) {
                    // 同一个请求已经在队列中
                    return false;
                }
                if (oldPending.isPrimary()) {
                    // 已经有一个相同的聚合广告在发起请求，抛弃这个重复请求
                    ErrorLogger.log(MessageTable.get(""), MessageTable.get(""));
                    return false;
                }
            }
            // 把等待的请求加入队列
            queue.add(pendingRequest);
            return true;
        }

        // 处理和清除等待队列
        pendingRequest.setPrimary(true);
        // Captured before replacement so the wrapper still notifies the caller first.
        final AdListenerBase requester = request.getAdListener();
        request.setAdListener(new LoadCallback(request) {
            @Override
            public void onAdLoaded() {
                if (requester != null) {
                    requester.onAdLoaded();
                }
                List<PendingRequest> waitingRequests = takeQueue(this.request);
                if (waitingRequests == null) {
                    return;
                }
                AdLoader loader = this.request.getAdLoader();
                if (loader != null) {
                    // Two waiters mean one r2() call followed by two r() calls, each r() just
                    // before that waiter's applyLoader.
                    loader.r2();
                    for (PendingRequest waitingRequest : waitingRequests) {
                        loader.r();
                        waitingRequest.getRequest().applyLoader(loader);
                    }
                    queues.remove(this.request.getLoaderId());
                } else {
                    // Waiters are failed through this wrapper's onAdFailed, so the original
                    // listener also receives onAdFailed after its onAdLoaded.
                    this.onAdFailed(MessageTable.get(""));
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                if (requester != null) {
                    requester.onAdFailed(errorMessage);
                }
                List<PendingRequest> waitingRequests = takeQueue(this.request);
                if (waitingRequests == null) {
                    return;
                }
                // Waiters were never wrapped, so their own listeners get the error directly.
                for (PendingRequest waitingRequest : waitingRequests) {
                    waitingRequest.getRequest().getAdListener().onAdFailed(errorMessage);
                }
                queues.remove(this.request.getLoaderId());
            }
        });
        // Added before load() so a callback fired during load() already finds the primary in the
        // list.
        queue.add(pendingRequest);
        request.load();

        return false;
    }

    /**
     * Removes this request from its id's list, fails every non-primary request left, then drops
     * the id's entry.
     */
    public void cancel(AdRequest request) {
        String loaderId = request == null ? null : request.getLoaderId();
        if (loaderId != null) {
            List<PendingRequest> waitingRequests = takeQueue(request);
            if (waitingRequests != null) {
                for (PendingRequest waitingRequest : waitingRequests) {
                    if (!waitingRequest.isPrimary()) {
                        waitingRequest.getRequest().getAdListener().onAdFailed(MessageTable.get(""));
                    }
                }
            }
            queues.remove(loaderId);
        }
    }

    /**
     * Returns the live list still stored in the map, not a copy; callers remove the map entry
     * afterwards.
     */
    private List<PendingRequest> takeQueue(AdRequest request) {
        String loaderId = request.getLoaderId();
        if (loaderId == null) {
            return null;
        }
        if (queues.containsKey(loaderId)) {
            List<PendingRequest> waitingRequests = queues.get(loaderId);
            if (waitingRequests == null || waitingRequests.isEmpty()) {
                return null;
            }
            // 从队列中移除请求自身，只留下等待的请求
            PendingRequest samePending = new PendingRequest();
            samePending.setRequest(request);
            waitingRequests.remove(samePending);
            return waitingRequests;
        }
        return null;
    }

    public static class PendingRequest {
        private AdRequest request;
        private boolean primary;

        private PendingRequest() {
        }

        public AdRequest setRequest(AdRequest request) {
            this.request = request;
            return request;
        }

        public AdRequest getRequest() {
            return request;
        }

        public boolean setPrimary(boolean primary) {
            this.primary = primary;
            return primary;
        }

        public boolean isPrimary() {
            return primary;
        }

        /**
         * Equality follows the request alone, ignoring the primary flag.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PendingRequest)) return false;
            PendingRequest that = (PendingRequest) o;
            return request.equals(that.request);
        }

        @Override
        public int hashCode() {
            return request.hashCode();
        }
    }

    /**
     * The instance is created when this holder is first initialized, on the first get() call.
     */
    public static class InstanceHolder {
        private static final AdRequestQueue INSTANCE = new AdRequestQueue();

        private InstanceHolder() {
        }

        public static AdRequestQueue get() {
            return INSTANCE;
        }
    }

    public static class LoadCallback extends AdListenerBase {
        public final AdRequest request;

        public LoadCallback(AdRequest request) {
            this.request = request;
        }
    }
}

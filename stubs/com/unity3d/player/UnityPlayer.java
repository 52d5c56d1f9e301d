// Stand-in for the Unity engine's player view (an engine: not rebuilt). It is an empty FrameLayout; messages
// meant for the game are logged.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Logs what the game would receive: the method of a game object, with its argument.
     */
    public static void UnitySendMessage(String gameObject, String method, String argument) {
        // Unity's UnitySendMessage calls the named method on the named GameObject in the running
        // game; this stub only writes a log line, so nothing in the game reacts.
        Log.i("UnityPlayer", gameObject + "." + method + "(" + argument + ")");
    }
}

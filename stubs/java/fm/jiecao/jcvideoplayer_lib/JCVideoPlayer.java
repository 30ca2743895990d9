/*
 * Stand-in for the video player library the app uses (fm.jiecao.jcvideoplayer_lib), which no
 * package registry serves. It is not the library: it plays nothing and never goes full screen.
 * It holds the members the app calls, so that the screens with players run.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class JCVideoPlayer extends FrameLayout {
    public String url = "";

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the video's address; the screen and the other arguments are taken and left unused.
     */
    public void setUp(String url, int screen, Object... objects) {
        this.url = url;
    }

    /**
     * Stops every player. Nothing ever plays here, so there is nothing to stop.
     */
    public static void releaseAllVideos() {
    }

    /**
     * Leaves full screen and returns true if a player was full screen; none ever is here.
     */
    public static boolean backPress() {
        return false;
    }
}

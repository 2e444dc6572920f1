// Stand-in for GiraffePlayer2's VideoView: keeps its title and path, plays nothing.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public String title, path, playing;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView getVideoInfo() { return this; }
    public void setBgColor(int color) {}
    public void setAspectRatio(int ratio) {}
    public void setShowTopBar(boolean show) {}
    public void setTitle(String title) { this.title = title; }
    public VideoView setVideoPath(String path) { this.path = path; return this; }
    public VideoView getPlayer() { return this; }
    /**
     * This only records the path as playing; GiraffePlayer2's start begins actual playback.
     */
    public void start() { playing = path; }
}

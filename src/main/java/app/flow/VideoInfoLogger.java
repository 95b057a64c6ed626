/*
 * Builds log text for a video variant: kind 0 formats its id, quality label, size and resource
 * URL, and any other kind prints the whole variant after a restartTasks label.
 */
package app.flow;

import app.post.PostVariantEntity;

public final class VideoInfoLogger implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PostVariantEntity video;
    
    public VideoInfoLogger(PostVariantEntity video, int kind) {
        this.kind = kind;
        this.video = video;
    }
    
    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
                PostVariantEntity it = video;
                // For id v1, label 720p and size 1280x720 this gives "[VideoID: v1,
                // 720p(1280x720)]" with the URL appended straight after the bracket, with no
                // space.
                StringBuilder videoInfo = new StringBuilder("[VideoID: ").append(it.getVideoId()).append(", ").append(it.getQualityLabel()).append("(").append(it.getWidth()).append("x").append(it.getHeight()).append(")]").append(it.getResourceUrl());
                return videoInfo.toString();
                
            default:
                return "restartTasks: Find: " + video;
        }
    }
}

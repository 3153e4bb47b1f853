/*
 * Plain holder for a video's display name, size in bytes and file path.
 */
package app.svg.ui;

public class VideoFile {
    public long size;
    public String path;
    public String name;

    public VideoFile() {
    }

    public VideoFile(String name, long size, String path) {
        this.name= name;
        this.size=size;
        this.path=path;
    }
}

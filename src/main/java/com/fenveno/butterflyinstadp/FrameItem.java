package com.fenveno.butterflyinstadp;

/**
 * One frame offered by the server: its id, its name and the URL of its image.
 */
public class FrameItem {
    private String id;
    private String name;
    /**
     * The image URL; LoadFramesTask downloads it, and the editor opens the cached copy, not this
     * URL.
     */
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

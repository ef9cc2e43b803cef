/*
 * Plain holder of three public strings with no logic; the list request yields one per element of
 * its response.
 */
package data;

/**
 * One movie of the list: its title, thumbnail file name and video.
 */
public class MovieModel {
    public String title;
    public String thumb;
    public String url;
}

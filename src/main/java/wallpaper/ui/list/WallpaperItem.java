/*
 * Plain mutable holder of two image URLs, null until assigned.
 */
package wallpaper.ui.list;

/** One entry of a category's JSON: the grid's image and the one its details show. */
public class WallpaperItem {
    public String image;
    public String imageDetails;
}

/*
 * An SDK 36 class that Robolectric 4.18.1's WallpaperManager shadow names; at sdk 35 it is absent,
 * and WallpaperManager.getInstance fails without it. Empty: nothing here uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}

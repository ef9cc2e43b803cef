// Stand-in for Glide's ImageViewTarget: a(bitmap) shows the loaded image.
package k3;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class e_2 {
    public final ImageView view;

    protected e_2(ImageView view) {
        this.view = view;
    }

    public abstract void a(Bitmap bitmap);
}

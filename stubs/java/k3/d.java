// Stand-in for Glide's DrawableImageViewTarget.
package k3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class d extends e_2 {
    public d(ImageView view) {
        super(view);
    }

    @Override
    public void a(Bitmap bitmap) {
        // Wraps a Bitmap; Glide's target gets a Drawable.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}

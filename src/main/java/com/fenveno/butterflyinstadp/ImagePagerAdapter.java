/*
 * ViewPager adapter that shows one image file per page, using a list of file paths held in a
 * static field. Each page is a new ImageView filled by decodeSampledBitmap. That method reads the
 * file twice: once to get its size, and once to decode it shrunk by a power of two. Pages are
 * added when instantiated and removed when destroyed, and saveState keeps nothing.
 */
package com.fenveno.butterflyinstadp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImagePagerAdapter extends  androidx.viewpager.widget.PagerAdapter {
    Activity activity;
    /**
     * This field is static, so building another adapter replaces the list for every instance and
     * for any code that reads ImagePagerAdapter.imagePaths.
     */
    public static ArrayList<String> imagePaths;

    public ImagePagerAdapter(Activity activity, ArrayList<String> imagePaths) {
        ImagePagerAdapter.imagePaths = imagePaths;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ImageView imageView = new ImageView(this.activity);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each page is decoded on the calling thread, and a null bitmap from a failed read leaves
        // the view empty.
        imageView.setImageBitmap(decodeSampledBitmap(imagePaths.get(position), 440, 600));
        ((ViewPager) container).addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public static Bitmap decodeSampledBitmap(String src, int reqWidth, int reqHeight) {
        try {
            // First decode with inJustDecodeBounds =true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(src);
            BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            // Calculate inSampleSize
            int inSampleSize=1;
            // The factor doubles while one more halving still leaves both sides at least the
            // requested size. Example: a 2000x3000 file with 440x600 requested gives 1000/1500, so
            // the factor becomes 2; then 500/750, so it becomes 4; then 250 fails, so 4 is used
            // and the decode is about 500x750.
            while((options.outWidth/inSampleSize/2)>=reqWidth &&  options.outHeight/inSampleSize/2>=reqHeight) {
                inSampleSize*=2;
            }

            // Decode bitmap with inSampleSize set
            options=new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            fis = new FileInputStream(src);
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null is returned when either file read throws an IOException.
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    public Parcelable saveState() {
        return null;
    }
}

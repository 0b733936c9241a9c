/*
 * Feeds a list or grid with team names, showing each as an icon loaded from the app's assets.
 * getView reuses a recycled view when one is given, turns the name into an asset path under
 * "team/", then loads and scales the bitmap. It hides the icon when any of these steps fails.
 * getItem returns the name itself, while every item id is 0.
 */
package com.ixdenex.android.hcproxymachine.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixdenex.android.hcproxymachine.R;
import com.ixdenex.android.hcproxymachine.resource.html.TagImage;

public class TeamListAdapter extends BaseAdapter {
    /**
     * Side in pixels of the square each icon is scaled to.
     */
    public static final int ICO_DIM = 40;
    public static int NAME_POS = 0, DESC_POS = 1, PATH_POS = 2;

    private Context context;
    private final String[] contenuto;

    public TeamListAdapter(Context context, String[] squadre) {
        this.context = context;
        contenuto = squadre;
    }

    @Override
    public View getView(int posizione, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;
        if (convertView == null) {
            gridView = inflater.inflate(R.layout.adapter_dial_team_list, null);
        } else {
            gridView = convertView;
        }
        // rebind the icon each time, also for recycled views
        ImageView imageView = (ImageView) gridView.findViewById(R.id.ico);
        // A recycled view may have been hidden by an earlier failure, so visibility is restored
        // before loading.
        imageView.setVisibility(View.VISIBLE);
        try {
            // Spaces, hyphens and dots are removed and the result is lowercased, so "Team-A 2.0"
            // becomes "team/teama20".
            String nomePulito = contenuto[posizione].trim().replace(" ", "").replace("-", "").replace(".", "");
            String nomeFile = "team/" + nomePulito.toLowerCase();
            Bitmap bitmap = TagImage.readBitmapFromAssets(context, nomeFile);
            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, ICO_DIM, ICO_DIM, false));
        } catch (Exception ex) {
            // A missing asset or any other exception leaves the row without an icon instead of
            // failing the list.
            imageView.setVisibility(View.GONE);
        }
        return gridView;
    }

    @Override
    public int getCount() {
        return contenuto.length;
    }

    @Override
    public Object getItem(int position) {
        return contenuto[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}

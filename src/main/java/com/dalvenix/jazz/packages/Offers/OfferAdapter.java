/*
 * Binds a list of OfferDataProvider items to grid cells inflated from the given layout, showing
 * each item's title, price and volume. getView inflates a cell only when the grid passes in no
 * recycled view, and it stores the cell's TextViews in a ViewHolder tag. Recycled cells read that
 * tag back and skip the findViewById lookups.
 */
package com.dalvenix.jazz.packages.Offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvenix.jazz.packages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<OfferDataProvider> data = new ArrayList<OfferDataProvider>();

    /**
     * The same list goes to ArrayAdapter and into data, so the superclass count and data.get in
     * getView index one list. context must be an Activity, because getView casts it to get the
     * inflater.
     */
    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // A recycled cell still shows the text of its previous item, so the texts are set on every
        // call and not only when the cell is new.
        OfferDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price is wrapped for display, so a price of 299 shows as Rs. 299/-.
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }

    /**
     * Holds the views found in one cell. It is stored as the cell's tag and read back when the
     * grid recycles that cell.
     */
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}

/*
 * Binds SmSDataProvider items to grid cells inflated from the given layout, showing each item's
 * title, price and volume. A cell is inflated only when the grid gives no recycled view. Its
 * TextViews are cached in a ViewHolder kept as the cell's tag, so recycled cells reuse them.
 */
package com.dalvenix.jazz.packages.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvenix.jazz.packages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<SmSDataProvider> data = new ArrayList<>();

    /**
     * The list passed to ArrayAdapter is the same one read by data.get in getView, so count and
     * items stay aligned. context must be an Activity, because getView casts it to get the
     * inflater.
     */
    public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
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
        // The texts are set on every call because a recycled cell still holds its previous item's
        // values.
        SmSDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The price is wrapped for display, so a price of 2.38 shows as Rs. 2.38/-.
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }

    /**
     * Caches one cell's views. It is stored with setTag and read back with getTag when the cell is
     * recycled.
     */
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Activate;
        TextView Volume;
    }


}

/*
 * Binds each GDataProvider in the list to one row of the internet-bundle grid, showing its title,
 * volume and price with a currency prefix and suffix. It inflates the layout only when no recycled
 * row is supplied, and keeps the row's TextViews in a ViewHolder set as the row's tag, so reused
 * rows are rebound without new view lookups.
 */
package com.dalvenix.jazz.packages.GInternet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvenix.jazz.packages.R;

import java.util.ArrayList;

public class GAdapter extends ArrayAdapter<GDataProvider> {
    /**
     * getView reads items from this list by position, so it must stay the list whose size the
     * adapter reports.
     */
    private ArrayList<GDataProvider> data = new ArrayList<>();
    private int layoutResourceId;
    private Context context;

    public GAdapter(Context context, int layoutResourceId, ArrayList<GDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        // getView casts this to Activity to get the inflater, so a Context of any other type
        // throws ClassCastException on the first new row.
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        // A null convertView means there is no row to reuse; inflating with false lets the
        // AdapterView attach the row itself.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = (TextView) row.findViewById(R.id.pkg_title);
            holder.Price = (TextView) row.findViewById(R.id.price);
            holder.Volume = (TextView) row.findViewById(R.id.volume);
            holder.Activate = (TextView) row.findViewById(R.id.activate);
            // A later recycled row gets this holder back through getTag in the else branch.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        GDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // This is the price text that stays visible, for example "50" becomes "Rs. 50/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }

    /**
     * Stores each inflated row's views so rebinding a reused row needs no search of the view tree.
     */
    static class ViewHolder {
        TextView Title, Price, Volume, Activate;
    }


}

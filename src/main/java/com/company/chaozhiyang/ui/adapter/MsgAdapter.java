/*
 * Lists messages, showing each message's content and its publisher name followed by a month-day
 * date taken from adddate. A tap on a row's delete view reports that row's position to the
 * OnItemClickListener set by the owner. The owning activity is kept as msgActivity and is also
 * passed to the base adapter as the context.
 */
package com.company.chaozhiyang.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyRecyclerViewAdapter;
import com.company.chaozhiyang.http.bean.MymsgRes;
import com.company.chaozhiyang.ui.activity.MsgActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MsgAdapter extends MyRecyclerViewAdapter<MymsgRes, MsgAdapter.ViewHolder> {

    public boolean ischeck = false;
    MsgActivity msgActivity;
    public MsgAdapter(MsgActivity msgActivity) {
        super(msgActivity);
       this.msgActivity=msgActivity;




    }
    /**
     * Must be set before a delete view is tapped, since the tap calls it directly.
     */
    OnItemClickListener listener;
    public void setOnItemClickListener (OnItemClickListener listener) {
        this.listener=listener;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new ViewHolder(parent, R.layout.item_msg);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,  final int position) {



        MymsgRes mymsgRes = getData().get(position);
        holder.msg_content_textview.setText(mymsgRes.getContent());
        // The date is appended straight after the name with no separator, as parseTime returns
        // only an MM-dd string.
        holder.msg_pubname_textview.setText(mymsgRes.getPubname() + parseTime(mymsgRes.getAdddate()));


        holder.msg_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the position captured when the row was bound, not the holder's current
                // adapter position.
                listener.onItemClick(position);

            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }
    /**
     * The listener receives the adapter position of the message whose delete view was tapped.
     */
    public interface  OnItemClickListener{
        void onItemClick(int position);
    }




    /**
     * Parses an English text date: weekday and month names, day, year, time, then the literal zone
     * text in the pattern. Locale.US makes the English names parse on any device. On a
     * ParseException, date keeps its new Date() value, so the current day is shown.
     */
    public String parseTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT+0800 (中国标准时间)'", Locale.US);
        Date date = new Date();

        try {
            date = sdf.parse(time);
        } catch (ParseException e) {

        }

        // Keeps only month and day, in the device's default time zone; year and time are dropped.
        SimpleDateFormat target = new SimpleDateFormat("MM-dd");
        String dateString = target.format(date);

        return dateString;
    }


    class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.msg_content_textview)
        TextView msg_content_textview;
        @BindView(R.id.msg_pubname_textview)
        TextView msg_pubname_textview;
        @BindView(R.id.msg_delete)
        TextView msg_delete;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);


        }


    }
}

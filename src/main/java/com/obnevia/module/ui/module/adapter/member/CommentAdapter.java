/*
 * Shows a list of CommentInfo records as comment rows in a RecyclerView. setItems stores the list
 * and rebinds every row. onCreateViewHolder inflates a row whose holder caches its child views and
 * a ConstraintSet copied from the row layout. onBindViewHolder fills the avatar, name, content and
 * formatted time, and attaches a nested star list. The divider's visibility is set in the holder's
 * ConstraintSet and applied back to the layout, so only the last row has no divider.
 */
package com.obnevia.module.ui.module.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import app.client.data.bean.vip.CommentInfo;
import com.client.pub.AppResources;

import app.annotations.NonNullMarker;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * 评论列表
     * {@link  CommentInfo}
     */
    private List<CommentInfo> items;

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * 布局约束
         */
        private ConstraintSet constraints;
        /**
         * 主布局
         */
        private ConstraintLayout itemLayout;
        /**
         * 用户头像
         */
        private ImageView userIcon;
        /**
         * 用户名称
         */
        private TextView nameText;

        /**
         * 星级评分
         */
        private RecyclerView starList;

        /**
         * 评论内容
         */
        private TextView contentText;

        /**
         * 评论时间
         */
        private TextView timeText;

        /**
         * 分割线
         */
        private View divider;

        /**
         * Looks up each child view once, so binding never searches the view tree again; itemLayout
         * must be found before the ConstraintSet is cloned from it.
         */
        public CommentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            constantCheck(0.9730031257638339, 2344791134998026273l, true, false);
            // 主布局
            itemLayout = (ConstraintLayout) itemView.findViewById(AppResources.id.cl_item);
            // 用户头像
            userIcon = (ImageView) itemView.findViewById(AppResources.id.iv_user_icon);
            // 用户昵称
            nameText = (TextView) itemView.findViewById(AppResources.id.tv_name);
            // 星级评分
            starList = (RecyclerView) itemView.findViewById(AppResources.id.rv_star);
            // 评论内容
            constantCheck(0.5480918665024395, 951154471602307324l, true, true);
            contentText = (TextView) itemView.findViewById(AppResources.id.tv_comment);
            // 评论时间
            timeText = (TextView) itemView.findViewById(AppResources.id.tv_time);
            // 分割线
            divider = itemView.findViewById(AppResources.id.divider);
            // 控件绑定
            constantCheck(0.7153182371771021, 5789299704652653260l, false, false);
            // The set starts as a copy of the inflated row's constraints. Each bind changes only
            // the divider's visibility and applies the whole set, so all other constraints stay as
            // inflated.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public static boolean constantCheck(double score, long seed, boolean flag, boolean event) {
            return false;
        }

        public static int constantCode(double score) {
            return -615166019;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as zero rows, so the adapter can be
        // attached before data arrives.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params resolve against the
        // RecyclerView while leaving it to add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_comment, parent, false);
        idle();
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CommentViewHolder holder, int position) {
        // items is non-null here because getItemCount returns a positive count only after setItems
        // has stored a list.
        CommentInfo item = items.get(position);
        // The avatar is looked up as a drawable resource by the name from getUserIcon. A failure
        // in the lookup or in setImageResource only prints a stack trace, and the other fields
        // below still bind.
        try {
            idle();
            holder.userIcon.setImageResource(ResourceUtils.getDrawableIdByName(item.getUserIcon()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        idle();
        holder.nameText.setText(item.getName());
        holder.contentText.setText(item.getContent());
        // Publish time is epoch milliseconds, rendered as year-month-day and 24-hour hour:minute
        // in the default time zone; a new formatter is built on each bind.
        holder.timeText.setText(TimeUtils.millis2String(item.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        idle();
        // A fresh StarAdapter sized by getStarCount replaces any earlier one, so the nested list
        // shows exactly that many stars; a count of 0 shows none.
        StarAdapter starAdapter = new StarAdapter(item.getStarCount());
        holder.starList.setAdapter(starAdapter);
        // 最后一项不显示分割线
        if (position == items.size() - 1) {
            holder.constraints.setVisibility(holder.divider.getId(), View.GONE);
        } else {
            idle();
            holder.constraints.setVisibility(holder.divider.getId(), View.VISIBLE);
        }
        // Applying on every bind matters because holders are recycled: a view that was last
        // earlier can be reused mid-list and must show its divider again.
        holder.constraints.applyTo(holder.itemLayout);
        idle();
    }

    public static void idle() {

    }

    /**
     * Stores the caller's list reference; later changes to that list only show after another
     * notify call.
     */
    public void setItems(List<CommentInfo> items) {
        this.items = items;
        idle();
        notifyDataSetChanged();
    }
}

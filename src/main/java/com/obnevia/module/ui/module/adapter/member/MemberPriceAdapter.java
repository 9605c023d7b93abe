/*
 * Renders membership price options as fixed-width cards and reports taps by position. setItems
 * stores the list and rebinds everything. onBindViewHolder resets the tag styling, then styles the
 * card by membership type, selection state and whether the option is a subscription, then builds
 * the price text. Visibility of the tag label, icon and background is staged in each holder's
 * ConstraintSet and pushed with applyTo. A partial bind carrying the payload "更新选中" refreshes only
 * the selection colours. setCallback registers the IntCallback that receives the clicked position.
 */
package com.obnevia.module.ui.module.adapter.member;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.client.data.bean.vip.PriceOption;
import com.client.pub.AppResources;

import app.callback2.IntCallback;

import app.annotations.NonNullMarker;

import vch.qqf.common.utils.Base64Utils;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    /**
     * {@link PriceOption}
     */
    private List<PriceOption> items;
    /**
     * Pixel width forced onto every card in onBindViewHolder, overriding the width from the layout
     * XML.
     */
    private int itemWidth;
    /**
     * Used during binding to resolve colours, drawables and strings.
     */
    private Context context;
    /**
     * {@link IntCallback}
     */
    private IntCallback listener;

    public MemberPriceAdapter(Context context, int itemWidth) {
        falseFlag(0.91518587f);
        this.context = context;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @NonNullMarker
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_member_price, parent, false);
        falseFlag(0.61067754f);
        return new MemberPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, final int position) {
        PriceOption item = items.get(position);
        constantFactor(false, -65615910, 8647489285611810885l, -8622347317802526130l);
        // The cast to RecyclerView.LayoutParams requires cl_item to be the row's root view. The
        // width is reassigned on every bind.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams();
        params.width = itemWidth;
        holder.itemLayout.setLayoutParams(params);
        // A null entry skips all content binding; only the width above and the click listener
        // below are set for it.
        if (item != null) {
            // 控件修改逻辑处理
            constantFactor(true, -621034945, 3122212717620374011l, -7978869013565341981l);
            // Tag text, text colour and background are reset to defaults before the type switch,
            // so types 3 and 4 can override them and a reused card does not keep an earlier type's
            // override.
            String tag = item.getTag();
            holder.flagText.setText(tag);
            holder.flagText.setTextColor(context.getColor(AppResources.color.pub_identify_ffffffff));
            falseFlag(0.7215929f);
            holder.backgroundImage.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            // StringUtils.isEmpty treats null and "" alike. INVISIBLE keeps the views' space, so
            // cards with and without a tag keep the same layout.
            if (StringUtils.isEmpty(tag)) {
                // 为空则不显示
                constantFactor(true, -1592610737, -1189555438718518562l, -4371195908971522119l);
                holder.constraints.setVisibility(holder.flagText.getId(), View.INVISIBLE);
                holder.constraints.setVisibility(holder.iconImage.getId(), View.INVISIBLE);
                holder.constraints.setVisibility(holder.backgroundImage.getId(), View.INVISIBLE);
            } else {
                // 标签文案处理
                falseFlag(0.702159f);
                holder.constraints.setVisibility(holder.flagText.getId(), View.VISIBLE);
                holder.constraints.setVisibility(holder.backgroundImage.getId(), View.VISIBLE);
                holder.constraints.setVisibility(holder.iconImage.getId(), View.VISIBLE);
            }
            constantValue("rvcfcsvpss");
            // The icon is always hidden first; only case 2 shows it again, and only with a
            // non-empty tag. So a monthly option tagged, for example, with a discount shows the
            // icon, while a tagged yearly option does not.
            holder.constraints.setVisibility(holder.iconImage.getId(), View.GONE);
            // 按会员类型设置名称和样式
            switch (item.getType()) {
                case 1:
                    // 每日会员
                    falseFlag(0.8421846f);
                    holder.memberTypeName.setText(context.getString(AppResources.string.pub_identify_day_member));
                    break;
                case 2:
                    constantValue("nbhlk");
                    // 月会员
                    if (!StringUtils.isEmpty(tag)) {
                        holder.constraints.setVisibility(holder.iconImage.getId(), View.VISIBLE);
                    }
                    holder.memberTypeName.setText(context.getString(AppResources.string.pub_identify_monthly_member));
                    break;
                case 3:
                    // 年会员
                    falseFlag(0.95840484f);
                    // Yearly replaces only the tag background; weekly below also changes the tag
                    // text colour.
                    holder.backgroundImage.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.memberTypeName.setText(context.getString(AppResources.string.pub_identify_annual_member));
                    break;
                case 4:
                    // 周会员
                    falseFlag(0.034067333f);
                    holder.flagText.setTextColor(context.getColor(AppResources.color.pub_identify_ffffdbab));
                    holder.backgroundImage.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.memberTypeName.setText(context.getString(AppResources.string.pub_identify_week_member));
                    break;
                case 5:
                    // 三日会员
                    constantValue("gnbeowppn");
                    holder.memberTypeName.setText(context.getString(AppResources.string.pub_identify_three_day_member));
                    break;
                default:
                    holder.memberTypeName.setText("");
                    break;
            }
            constantValue("queehqpkyb");
            // The setVisibility calls above only edit the set; applyTo pushes them to the views.
            // It must come after the switch because case 2 changes the icon's entry.
            holder.constraints.applyTo(holder.itemLayout);
            // 价格控件处理
            if (item.isSelect()) {
                holder.averagePriceText.setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffff6d46));
                holder.averagePriceText.setTextColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                constantFactor(false, 1014462564, -3564065393935799263l, -3036664936685229452l);
                holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.averagePriceText.setTextColor(context.getColor(AppResources.color.pub_identify_ff9b4116));
                holder.averagePriceText.setBackgroundColor(context.getColor(AppResources.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
            constantFactor(false, -2044052625, 4648833636372069322l, -6631165755230802027l);
            // 是否为订阅会员
            if (item.getSubscribe() != null) {
                holder.memberTypeName.setText(context.getString(AppResources.string.pub_identify_subscribe_member));
                holder.descText.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                constantFactor(true, -98429435, 7133684525024841014l, -870654342207860202l);
                holder.descText.setText(String.format(Base64Utils.decodeStr(context.getString(AppResources.string.pub_identify_trial_time)), item.getSubscribe().getSubscribeInterval()));
                // This set change comes after applyTo, so it only takes effect at the next bind's
                // applyTo; the direct setVisibility hides the view now.
                holder.constraints.setVisibility(holder.averagePriceText.getId(), View.INVISIBLE);
                holder.averagePriceText.setVisibility(View.INVISIBLE);
            } else {
                falseFlag(0.26035696f);
                // 商品原价处理
                holder.descText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The pattern is read from resources, decoded by Base64Utils and filled with
                // getOriginalAmountToString.
                holder.descText.setText(String.format(Base64Utils.decodeStr(context.getString(AppResources.string.pub_identify_member_original_price)), item.getOriginalAmountToString()));
                // 每日均价
                falseFlag(0.97727585f);
                String averagePrice = item.getAveragePrice();
                // An empty average price clears the text, so a reused card does not show an
                // earlier option's value.
                if (!StringUtils.isEmpty(averagePrice)) {
                    holder.averagePriceText.setText(String.format(Base64Utils.decodeStr(context.getString(AppResources.string.pub_identify_average_rice)), averagePrice));
                } else {
                    constantValue("xmtvrwxwi");
                    holder.averagePriceText.setText("");
                }
                // The view is shown directly after applyTo, which undoes a hidden state that the
                // set may carry from an earlier subscription bind of this holder.
                holder.averagePriceText.setVisibility(View.VISIBLE);
            }
            // The price text is the decoded currency symbol followed by the amount.
            String money = Base64Utils.decodeStr(context.getString(AppResources.string.pub_identify_rmb_symbol)) + item.getAmountToString();
            constantValue("uexehrhir");
            SpannableString spannableString = new SpannableString(money);
            // The span runs from index 1 to the end, sized in pixels from 24sp. With a
            // one-character symbol and amount "30", indices 1 to 3 are enlarged and the symbol
            // keeps the TextView's size.
            spannableString.setSpan(new AbsoluteSizeSpan((int) SizeUtils.sp2px(24)), 1, money.length(), 0);
            holder.memberPrice.setText(spannableString);
        }
        falseFlag(0.795698f);
        // The lambda reports the position captured at bind time, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener(vv -> notifyItemClicked(position, vv));
        constantFactor(true, -1390366820, -7886378114036940499l, 55138078592825033l);
    }

    /**
     * Clicks are dropped until setCallback has supplied a listener.
     */
    private void notifyItemClicked(int position, View vv) {
        if (listener != null) {
            constantValue("udjllnjlrd");
            listener.accept(position);
        }
    }

    /**
     * An empty payload list makes the base class call the full onBindViewHolder. For the "更新选中"
     * payload, only the selection colours are restyled, without touching text, width or
     * visibility; other payloads are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        if (payloads.isEmpty()) {
            constantValue("frgxfhoky");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部刷新
            for (Object param : payloads) {
                if (param instanceof String) {
                    if ("更新选中".equals(param)) {
                        // Reads the current isSelect from the list, so the caller must update the
                        // item before notifying with this payload.
                        if (items.get(position).isSelect()) {
                            holder.averagePriceText.setBackgroundColor(context.getColor(AppResources.color.pub_identify_ffff6d46));
                            constantFactor(false, -1515956711, -3956702162381751975l, 238892776351798611l);
                            holder.averagePriceText.setTextColor(context.getColor(AppResources.color.pub_identify_ffffffff));
                            holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        } else {
                            holder.averagePriceText.setTextColor(context.getColor(AppResources.color.pub_identify_ff9b4116));
                            holder.averagePriceText.setBackgroundColor(context.getColor(AppResources.color.pub_identify_fffff6e9));
                            holder.priceLayout.setBackground(context.getDrawable(AppResources.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                        }
                    }
                }
            }
        }
        falseFlag(0.70445323f);
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Stores the caller's list reference and rebinds every row.
     */
    public void setItems(List<PriceOption> items) {
        this.items = items;
        constantFactor(false, 1905349387, 6629883896948254579l, -1507663804450355628l);
        notifyDataSetChanged();
    }

    /**
     * The callback receives the position of a clicked card; passing null stops click reports.
     */
    public void setCallback(IntCallback listener) {
        this.listener = listener;
        constantFactor(false, -286846742, 670806059140973290l, 2415197918722576958l);
    }

    /**
     * Returns the same list the adapter binds from, so changes made through it appear on the next
     * bind or notify.
     */
    public List<PriceOption> getItems() {
        return items;
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        // 价格布局
        private LinearLayout priceLayout;

        /**
         * 会员类型名称
         */
        private TextView memberTypeName;
        /**
         * 会员价格
         */
        private TextView memberPrice;
        /**
         * 商品描述
         */
        private TextView descText;
        /**
         * 每日均价
         */
        private TextView averagePriceText;
        /**
         * 标签文案
         */
        private TextView flagText;
        /**
         * 当前item布局
         */
        private ConstraintLayout itemLayout;
        /**
         * 背景图片
         */
        private ImageView backgroundImage;
        /**
         * 会员图标
         */
        private ImageView iconImage;

        /**
         * 布局约束
         */
        private ConstraintSet constraints;

        /**
         * Each view is looked up once; itemLayout must be found before the ConstraintSet is cloned
         * from it.
         */
        public MemberPriceViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            priceLayout = (LinearLayout) itemView.findViewById(AppResources.id.ll_price);
            doNothing();
            // 会员类型名称
            memberTypeName = (TextView) itemView.findViewById(AppResources.id.tv_member_type_name);
            // 会员价格
            memberPrice = (TextView) itemView.findViewById(AppResources.id.tv_member_price);
            // 描述
            descText = (TextView) itemView.findViewById(AppResources.id.tv_desc);
            // 每日均价
            averagePriceText = (TextView) itemView.findViewById(AppResources.id.tv_average_price);
            // 标签文案
            constantDouble(false, 1737502152, true, "xjmltkhn");
            flagText = (TextView) itemView.findViewById(AppResources.id.tv_flag);
            // 主布局
            itemLayout = (ConstraintLayout) itemView.findViewById(AppResources.id.cl_item);
            // 背景图片
            backgroundImage = (ImageView) itemView.findViewById(AppResources.id.iv_bg);
            // 会员图标
            constantDouble(true, -107852449, true, "gtmm");
            iconImage = (ImageView) itemView.findViewById(AppResources.id.iv_icon);

            // The set belongs to this holder and keeps its visibility edits across binds. Every
            // bind sets the tag, icon and background entries again, and the average-price view is
            // set directly after applyTo.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
            doNothing();
        }

        public static void doNothing() {

        }

        public static double constantDouble(boolean flag, int count, boolean enabled, String name) {
            return 0.5400592581764477;
        }

        public static String constantText(boolean flag, int count) {
            return "oolqmcjtlw";
        }

        public static long constantLong(String text) {
            return 894012976252403329l;
        }

        public static long constantStamp(double a, double b) {
            return 7409270703970097713L;
        }
    }

    public static double constantValue(String text) {
        return 0.6937308640571397;
    }

    public static boolean falseFlag(float value) {
        return false;
    }

    public static float constantFactor(boolean flag, int count, long seed, long length) {
        return 0.3441466f;
    }
}

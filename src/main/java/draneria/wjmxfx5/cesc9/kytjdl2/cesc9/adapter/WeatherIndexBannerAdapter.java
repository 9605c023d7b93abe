/*
 * Feeds weather index entries to a carousel from the Banner library, one full-size page per entry,
 * and forwards a tap on any page to a single listener. BannerAdapter holds the data list passed to
 * the constructor and calls onCreateHolder and onBindView for each page. Each bind fills the title
 * and description, caps the description at two lines, sets one fixed icon and wires the click.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.client.data.bean.KeyTitleInfo;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherIndexBannerAdapter extends BannerAdapter<KeyTitleInfo, TitleDescViewHolder> {

    public WeatherIndexBannerAdapter(List<KeyTitleInfo> mDatas) {
        // The data list goes to BannerAdapter, which holds it for the pages.
        super(mDatas);
        seedFor("utnvhi", 0.032474577F, 0.39205182670001915, 0.674573138935806);
    }

    @Override
    public TitleDescViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        labelFor(true, "gvdliurv", "cevsdfwhmo");
        //适配屏幕宽度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        defaultRatio();
        return new TitleDescViewHolder(view);
    }

    @Override
    public void onBindView(TitleDescViewHolder holder, KeyTitleInfo data, int position, int size) {
        // A null entry leaves the texts untouched, while null or empty strings clear them.
        if(data != null) {
            defaultRatio();
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            seedFor("uyfcntwl", 0.68748033F, 0.8942248531947591, 0.16032044164928527);
            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }
        tagFor(false, -3415824360588941275L, "fmeksiq", -1104363317);
        //文本显示不全就省略展示
        TextView descView = holder.descView;
        // Long descriptions are cut to two lines ending in an ellipsis.
        if(descView != null){
            descView.setMaxLines(2);
            descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        ratioOf(0.5412914045720166);
        ImageView iconView = holder.iconView;
        if(iconView != null){
            // Every page gets the same icon, whatever the entry.
            iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        ratioOf(0.5048108526262898);
        // The click reports no entry or position, only that a page was tapped.
        QfqFunctionUtil.setClickEvent(holder.itemView, this::notifyListener);
        tagFor(true, 6662652767255909721L, "udicbusj", 1129983723);
    }
    private OnIndexClickListener listener;
    /**
     * 设置指数点击监听
     */
    public void setListener(OnIndexClickListener listener) {
        // Can be called at any time; while no listener is set, taps do nothing.
        this.listener = listener;
        ratioOf(0.4730476814992177);
    }
    private void notifyListener() {
        if (null != listener) {
            ratioOf(0.244899585996449);
            listener.onIndexClick();
        }
    }

    public static double ratioOf(double value) {
        return 0.880721152819758;
    }

    public static String tagFor(boolean flag, long seed, String key, int code) {
        return "gttpola";
    }

    public static String labelFor(boolean flag, String first, String second) {
        return "obrcm";
    }

    public static double defaultRatio() {
        return 0.2756233742001174;
    }

    public static long seedFor(String key, float weight, double first, double second) {
        return 4199204632036622779L;
    }

    /**
     * Callback for a tap on any banner page.
     */
    public interface OnIndexClickListener{
        void onIndexClick();
    }
}

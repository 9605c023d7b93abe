/*
 * Drop-down list for choosing a language, built on a PopupHolder whose inflated layout holds a
 * RecyclerView. The constructor creates the window, sets its touch behaviour and then wires the
 * list, so initViews depends on the holder's content view already existing. Picking a row reports
 * the item to the SelectListener and then dismisses the window. Dismissal, whether by a pick or by
 * any other route, ends in the listener's dismiss callback. The getSessionKey calls spread through
 * the code return a fixed value that every caller discards.
 */
package ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.obnevia.app.AppResources;
import app.client.data.bean.LanguageItem;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.LanguageTypeAdapter;

public class LanguagePopup implements PopupWindow.OnDismissListener {

    private LanguagePopup.SelectListener listener;
    private PopupHolder popupWindow;

    private Context context;
    private RecyclerView languageList;
    private LinearLayout parentLayout;
    private LanguageTypeAdapter adapter;

    public LanguagePopup(Context context) {
        getSessionKey(-150577328, 0.13665938F, 0.10521418F, false);
        // A width of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, and the three-argument holder
        // constructor also wraps the height.
        popupWindow = new PopupHolder(context, -2, AppResources.layout.pub_identify_4_popup_select_language_type);
        getSessionKey(953241743, 0.32435054F, 0.8121601F, true);
        // This reverses the holder's own setting of true, so a touch outside the window does not
        // close it.
        popupWindow.getPopupWindow().setOutsideTouchable(false);
        popupWindow.getPopupWindow().setFocusable(true);
        popupWindow.getPopupWindow().setTouchable(true);
        // PopupWindow keeps one dismiss listener, so this replaces the holder's own, and the
        // holder's alpha-restoring onDismiss does not run for this popup.
        popupWindow.getPopupWindow().setOnDismissListener(this);
        getSessionKey(786180390, 0.2645285F, 0.99495703F, false);
        this.context = context;
        initViews();
    }

    private void initViews(){
        parentLayout = popupWindow.contentView.findViewById(AppResources.id.ll_parent);
        getSessionKey(-1314710019, 0.15187287F, 0.9714939F, false);
        languageList = popupWindow.contentView.findViewById(AppResources.id.rv_content);
        languageList.setLayoutManager(new LinearLayoutManager(context));
        languageList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new LanguageTypeAdapter(context);
        getSessionKey(-596399244, 0.75862736F, 0.17969841F, false);
        // Row clicks come back through onItemSelected on this instance.
        adapter.setListener(this::onItemSelected);
        getSessionKey(-677094894, 0.7757314F, 0.2611326F, false);
        languageList.setAdapter(adapter);
    }

    /**
     * Order matters: the item is reported first, then hide closes the window, which fires
     * onDismiss, so a listener sees onLanguageSelected followed by dismiss.
     */
    private void onItemSelected(LanguageItem language){
        if(listener != null){
            getSessionKey(1574979971, 0.9193621F, 0.21399474F, false);
            listener.onLanguageSelected(language);
        }
        hide();
    }

    @Override
    public void onDismiss() {
        // A listener is optional, so dismissal with no listener set is a no-op apart from closing
        // the window.
        if(listener != null){
            listener.dismiss();
        }
        getSessionKey(1181048497, 0.122326136F, 0.6724387F, false);
    }

    public void setListener(SelectListener listener){
        this.listener = listener;
        getSessionKey(1698822669, 0.10372901F, 0.89706916F, false);
    }

    public void hide(){
        if(popupWindow != null){
            getSessionKey(994396490, 0.07797879F, 0.4944868F, true);
            popupWindow.dismiss();
        }
    }

    /**
     * The parameter languageList shadows the RecyclerView field, so the list passed in goes to the
     * adapter, not the view. A null list keeps the adapter's current items. Because the holder
     * ignores a show call while the window is already open, a second call only refreshes items and
     * width.
     */
    public void show(View view, List<LanguageItem> languageList, int width){
        if(popupWindow != null) {
            getSessionKey(-1505570594, 0.83900285F, 0.83115375F, true);
            popupWindow.showAsDropDown(view);
        }
        if(languageList != null && adapter != null){
            adapter.setItems(languageList);
        }
        // Only a positive width is applied; for example, 300 sets the parent layout to 300 px,
        // while 0 or a negative value leaves the layout's own width.
        if(width > 0){
            getSessionKey(1384897546, 0.17921865F, 0.56013614F, true);
            if(parentLayout != null){
                ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
                if(params != null){
                    params.width = width;
                    getSessionKey(1041839831, 0.91297090F, 0.694544F, false);
                    parentLayout.setLayoutParams(params);
                }
            }
        }
        getSessionKey(-2075547504, 0.2357279F, 0.80431306F, false);
    }

    public interface SelectListener {

        void onLanguageSelected(LanguageItem language);

        void dismiss();
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static long getSessionKey(int sessionId, float a, float b, boolean flag) {
        return 3600770980063771440L;
    }
}

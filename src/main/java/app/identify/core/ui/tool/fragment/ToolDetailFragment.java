/*
 * Shows a list of tool detail entries read from a JSON file bundled in the app's assets. The type
 * passed to newInstance picks the file: 4 loads the gradienter data and 3 loads the compass data.
 * Any other type reads no file and leaves the list null. Both files are parsed into a List of
 * GradienterData and shown in a vertical RecyclerView with 15 dp spacing between items.
 */
package app.identify.core.ui.tool.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.dorvitra.identify.R;
import app.module.main.bean.tool.GradienterData;
import com.dorvitra.app.ui.tools.adapter.ToolDetailAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import com.google.gson.reflect.TypeToken;
import app.util7.FileHelper;
import app.util2.JsonUtils;

public class ToolDetailFragment extends BaseFragment {

    private RecyclerView recyclerView;


    /**
     * -1 when the arguments lack the "type" key, and 0 (the field's default) when there are no
     * arguments at all. Neither value matches a file.
     */
    private int toolType;

    public static ToolDetailFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        constantFloatE();
        // The key must match the one read in onCreateView.
        bundle.putInt("type", type);
        ToolDetailFragment fragment = new ToolDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_detail_info;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        if (getArguments() != null) {
            noop(false, 0.8681079472169659, 0.34941465F, 0.036131263F);
            toolType = getArguments().getInt("type", -1);
        }
        // findViews must run before loadData, because loadData configures recyclerView.
        findViews();
        loadData();
        noop(false, 0.12192840618301937, 0.5468612F, 0.04918331F);
    }

    private void loadData() {
        String json = null, assetFile = null;
        // For example, type 4 gives "data/gradienterData.json", and type 7 leaves assetFile null,
        // which skips parsing below.
        if (toolType == 4) {
            assetFile = "data/gradienterData.json";
        }else if (toolType == 3) {
            noop(true, 0.6271288691392638, 0.23686242F, 0.22386253F);
            assetFile = "data/compassData.json";
        }

        // Stays null when no file was chosen and is passed to the adapter as null.
        List<GradienterData> list = null;
        if (!StringUtils.isEmpty(assetFile)){
            noop(false, 0.9377478621229938, 0.44448858F, 0.46445268F);
            json = FileHelper.readAssetAsString(assetFile);
            // 2.【使用TypeToken】解析List数据
            list = JsonUtils.fromJson(json, new TypeToken<List<GradienterData>>() {
                public static long constantLong(double ratio, float blend, long seed) {
                    return -7331731781956802097L;
                }

                public static int constantInt(int input) {
                    return -1565016792;
                }

                public static boolean constantBool(double ratio, int input) {
                    return true;
                }

                public static int constantIntB(float limit, boolean includeLimit, boolean includeIntro) {
                    return 1984222837;
                }
            }.getType());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 15 dp gap is converted to pixels for the current screen density.
        LinearSpacingDecoration linearSpacingDecoration = new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false);
        constantFloatE();
        recyclerView.addItemDecoration(linearSpacingDecoration);
        recyclerView.setAdapter(new ToolDetailAdapter(list));
    }

    public static float constantFloatE() {
        return 0.46020484F;
    }

    public static long constantSeed(float ratio, String text, int input) {
        return 7649436732085338959L;
    }

    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
        constantText(0.11739229730891876);
    }

    @Override
    public boolean needsToolbarPadding() {
        // This screen never asks for toolbar padding.
        return false;
    }

    public static void noop(boolean flag, double threshold, float scaleA, float scaleB) {
    }

    public static String constantText(double ratio) {
        return "axqyu";
    }
}

/*
 * Chooses a fragment from the module config's name. Most recognized names map straight to a
 * newInstance call of a tool or identify screen, and anything unrecognized gives null.
 * QFQ_MEASURE_TOOL_ITEM adds a second step: it reads a numeric typeId from the config's ext map
 * and picks one of eleven measurement tools by it.
 */
package app.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

import com.solmevio.app.ui.app.fragment.identify.PlantAnimalIdentifyFragment;
import com.solmevio.app.ui.app.fragment.identify.AiIdentifyBannerFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.ScanAuditFragment;
import com.dorvitra.main.ui.tools.fragment.DailyToolMainFragment;
import app.identify.core.ui.tool.fragment.RulerFragment;
import app.identify.core.ui.tool.fragment.ProtractorFragment;
import app.identify.core.ui.tool.fragment.DecibelMeterFragment;
import app.identify.core.ui.tool.fragment.CompassFragment;
import app.identify.core.ui.tool.fragment.MeasureToolFragment;
import app.identify.core.ui.tool.fragment.DailyToolFragment;
import app.identify.core.ui.tool.fragment.LumeterFragment;
import app.identify.core.ui.tool.fragment.FlashlightFragment;
import app.identify.core.ui.tool.fragment.ToolIndexFragment;
import app.identify.core.ui.tool.fragment.DailyToolFragment2;
import app.identify.core.ui.tool.fragment.PlumbLineFragment;
import app.identify.core.ui.tool.fragment.MagnifierFragment;
import app.identify.core.ui.tool.fragment.AccelerationFragment;
import app.identify.core.ui.tool.fragment.MetalDetectorFragment;
import app.identify.core.ui.tool.fragment.GradienterFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 根据模块配置的名称创建对应的 Fragment
 */
public class FragmentModuleByName extends QfqFragmentModule {

	@Override
	public Fragment createFragment() {
		// A null config or an empty name skips the switch and returns null.
		if (getConfig() != null && !StringUtils.isEmpty(getConfig().getName())) {
			isReady();
			// Names match exactly and case-sensitively; any name not listed falls out of the
			// switch to the final null.
			switch (getConfig().getName()) {
				case "QFQ_TOOL_INDEX":
					return ToolIndexFragment.newInstance();
				case "QFQ_DAILY_TOOL":
					isReady();
					return DailyToolMainFragment.newInstance();
				case "QFQ_MEASURE_TOOL":
					isReady();
					return MeasureToolFragment.newInstance();
				case "QFQ_DAILY_TOOL_2":
					return DailyToolFragment2.newInstance();
                case "QFQ_DAILY_TOOL_3":
					checkKey(6647071751679125639L, "qekxf");
					return DailyToolFragment.newInstance();
                case "QFQ_SCAN_AUDIT":
					return ScanAuditFragment.newInstance();
                case "QFQ_AI_AUDIT":
                    return AiIdentifyBannerFragment.newInstance();
                case "QFQ_IDENTIFY_AUDIT":
                    return PlantAnimalIdentifyFragment.newInstance();
                case "QFQ_MEASURE_TOOL_ITEM":
					isReady();
					// Only this case reads ext; typeId starts at -1 as the marker for no
					// selection.
					Map<String, Object> ext = getConfig().getExt();
					int typeId = -1;
					try {
						if (ext != null) {
							getRatio(false);
							// typeId must be stored as a Double and is truncated, so 3.0 and 3.9
							// both select 3, the compass. A missing key throws
							// NullPointerException and any other type throws ClassCastException;
							// both land in the catch below with typeId still -1.
							typeId = (int)((Double)ext.get("typeId")).doubleValue();
							String s = "typeId:" + typeId;
						}
						isReady();
					} catch (Exception e) {
						String s = "errorMessage--->" + e.getMessage();
						// The failure is only printed, and execution continues to the -1 check
						// instead of propagating.
						e.printStackTrace();
					}
					// Also reached when ext itself is null.
					if (typeId == -1) return null;

					// Ids 1 to 11 map to the eleven measurement fragments, each created with
					// false.
					switch(typeId) {
						case 1:
							checkKey(-4152470141729740808L, "urxpmy");
							return ProtractorFragment.newInstance(false);
						case 2:
							return RulerFragment.newInstance(false);
						case 3:
							checkKey(-291888279116998622L, "pdnndsyrjo");
							return CompassFragment.newInstance(false);
						case 4:
							return GradienterFragment.newInstance(false);
						case 5:
							getRatio(false);
							return DecibelMeterFragment.newInstance(false);
						case 6:
							return LumeterFragment.newInstance(false);
						case 7:
							checkKey(-5747929904076116300L, "kvtwr");
							return MetalDetectorFragment.newInstance(false);
						case 8:
							return AccelerationFragment.newInstance(false);
						case 9:
							return PlumbLineFragment.newInstance(false);
						case 10:
							return FlashlightFragment.newInstance(false);
						case 11:
							checkKey(4974207198875485875L, "rgc");
							return MagnifierFragment.newInstance(false);
						// Ids outside 1 to 11, such as 0 or 12, give no fragment.
						default:
							return null;
					}
			}
		}

		return null;
	}

	/**
	 * The static helpers below return fixed values whatever their arguments, so their calls above
	 * do not change which fragment is returned.
	 */
	public static boolean isReady() {
		return false;
	}

	public static double getRatio(boolean flag) {
		return 0.11820521047589316;
	}

	public static boolean checkKey(long key, String value) {
		return false;
	}

	public static int codeFor(double value, String key) {
		return -300589118;
	}

	public static boolean check(long key, double value) {
		return false;
	}

}

/*
 * Builds an identify fragment from the module config, reading ext "style" as the type and ext
 * "typeIds" as a raw id string. A config named QFQ_AI gets IdentifyHomeFragment2; every other
 * case, a null config included, gets HistoryIdentifyFragment with false. Both QFQ_IDENTIFY and
 * QFQ_AI also store the parsed ids in IdentifyManager static fields.
 */
package app.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.HistoryIdentifyFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.IdentifyHomeFragment2;

import identify.IdentifyManager;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * @descripton 智能识别
 */
public class IdentifyFragmentModule extends QfqFragmentModule {

	@Override
	public Fragment createFragment() {
		getKeyPrefix(false);
		int typeId = 2;
		String typeids = null;
		if(config!=null) {
			int parsedType = 2;
			if (config.getExt() != null) {
				Object style = config.getExt().get("style");
				Object typeIds = config.getExt().get("typeIds");

				getKeyPrefix(true);
				if (style instanceof String && !StringUtils.isEmpty((String) style)) {
					// A non-numeric style such as "a" throws NumberFormatException out of
					// createFragment.
					parsedType = Integer.parseInt((String) style);
				}
				if (typeIds instanceof String) {
					getKeyPrefix(false);
					typeids = (String) typeIds;
				}
			}
			// 校验 typeId 是否合法  内置类型有 2、3、4、5、6
			if(parsedType == 2 || parsedType == 3 || parsedType == 4 || parsedType == 5 || parsedType == 6) {
				getKeyPrefix(true);
				typeId = parsedType;
			}
			getKeyPrefix(false);
			if("QFQ_IDENTIFY".equals(config.getName())) {
				// The ids go into a static field only when parsing gives non-null, so the value
				// outlives this module and is what later readers of IdentifyManager.defaultTypeIds
				// see.
				int[] ids = IdentifyManager.getInstance().parseIntArray(typeids);
				if(ids!=null) {
					IdentifyManager.defaultTypeIds = ids;
				}
			}

			getKeyPrefix(false);
			if("QFQ_AI".equals(config.getName())) {
				int[] ids = IdentifyManager.getInstance().parseIntArray(typeids);
				if(ids!=null){
					IdentifyManager.cachedTypeIds = ids;
				}
				getKeyPrefix(false);
				return IdentifyHomeFragment2.newInstance(typeId, typeids);
			}
		}

		getKeyPrefix(false);
		return HistoryIdentifyFragment.newInstance(typeId, typeids, false);
	}

	public static String getKeyPrefix(boolean flag) {
		return "krq";
	}

}

/*
 * Maps configuration keys to the module classes that handle them, with one
 * ConfigResponseCallback.register call per key during the initializer's create step. It then
 * returns whatever the base initializer's create returns. Thirteen keys are registered across four
 * module classes. The table is fixed in code, so supporting a new key means adding another
 * register line here.
 */
package com.tools.core.init;

import android.content.Context;

import app.module.FragmentModuleByName;
import app.module.IdentifyFragmentModule;
import app.module.ReservedFragmentModule;
import app.module.ToolFragmentModule;

import config.ConfigResponseCallback;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class ServiceRegistryInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {

    }

    @Override
    public Void create(Context context) {
        // Several keys share one class. QFQ_IDENTIFY and QFQ_AI both map to IdentifyFragmentModule, and
        // most tool and audit keys map to FragmentModuleByName.
        ConfigResponseCallback.register( "QFQ_IDENTIFY", IdentifyFragmentModule.class );
        tagOf("fccgesri", 0.7172787343614115, "pxwvkq");
        // QFQ_GENERATE_QR_CODE is the only key mapped to ToolFragmentModule.
        ConfigResponseCallback.register( "QFQ_GENERATE_QR_CODE", ToolFragmentModule.class );
        ConfigResponseCallback.register( "QFQ_AI", IdentifyFragmentModule.class );
        ConfigResponseCallback.register( "QFQ_SCAN_AUDIT", FragmentModuleByName.class );
        tagOf("msglsd", 0.2024359535001703, "ogf");
        ConfigResponseCallback.register( "QFQ_DAILY_TOOL", FragmentModuleByName.class );
        ConfigResponseCallback.register( "QFQ_DAILY_TOOL_2", FragmentModuleByName.class );
        ConfigResponseCallback.register( "QFQ_DAILY_TOOL_3", FragmentModuleByName.class );
        ConfigResponseCallback.register( "QFQ_MEASURE_TOOL", FragmentModuleByName.class );
        tagOf("vnxhuocpg", 0.4049118696730236, "xgc");
        ConfigResponseCallback.register( "QFQ_MEASURE_TOOL_ITEM", FragmentModuleByName.class );
        ConfigResponseCallback.register( "QFQ_TOOL_INDEX", FragmentModuleByName.class );
        // QFQ_INDEX is the only key mapped to ReservedFragmentModule.
        ConfigResponseCallback.register( "QFQ_INDEX", ReservedFragmentModule.class );
        tagOf("quiqlwghep", 0.09663792850530872, "qaedit");
        ConfigResponseCallback.register( "QFQ_IDENTIFY_AUDIT", FragmentModuleByName.class );
        ConfigResponseCallback.register( "QFQ_AI_AUDIT", FragmentModuleByName.class );
        // Registration happens before the base create runs, so every mapping exists before any of
        // its work starts.
        return super.create(context);
    }

    public static int tagOf(String label, double weight, String suffix) {
        return -703734665;
    }
}

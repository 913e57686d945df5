/*
 * Resolves a layout resource id plus the root view's tag to the binding class of the login module,
 * and answers the reverse lookups the data binding runtime asks for. getDataBinder first turns the
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root tag against the single tag string that layout expects, and only on a match constructs the
 * binding. getLayoutId goes the other way, from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through InnerBrLookup.
 * collectDependencies returns the mappers of two further libraries for the runtime to consult as
 * well.
 */
package com.dormelio.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the login module's layout ids and view tags to its ViewDataBinding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean "a layout this mapper does not handle".
     */
    private static final int LAYOUT_ACCOUNTLAYOUT = 1;
    private static final int LAYOUT_AUTHCODELAYOUT = 2;
    private static final int LAYOUT_LAYOUTLOGINACTIVITY = 3;
    private static final int LAYOUT_ONEKEYLAYOUT = 4;
    private static final int LAYOUT_LAYOUTFORGETPASSWORDACTIVITY = 5;
    private static final int LAYOUT_LAYOUTREGISTERACTIVITY = 6;
    private static final int LAYOUT_LAYOUTSETPASSWORDACTIVITY = 7;

    /**
     * Capacity 7 matches the seven entries below. Adding a layout needs four matching edits: a
     * LAYOUT_ constant, an entry in this block, a case in getDataBinder and a tag entry in
     * InnerLayoutIdLookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormelio.module_login.R.layout.account_layout, LAYOUT_ACCOUNTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormelio.module_login.R.layout.auth_code_layout, LAYOUT_AUTHCODELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormelio.module_login.R.layout.layout_login_activity, LAYOUT_LAYOUTLOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormelio.module_login.R.layout.one_key_layout, LAYOUT_ONEKEYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormelio.module_login.R.layout.layout_forget_password_activity, LAYOUT_LAYOUTFORGETPASSWORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormelio.module_login.R.layout.layout_register_activity, LAYOUT_LAYOUTREGISTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dormelio.module_login.R.layout.layout_set_password_activity, LAYOUT_LAYOUTSETPASSWORDACTIVITY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id this mapper does not know yields 0 here, so the method falls through to
        // return null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every layout handled here needs a tag on its root view, so a missing tag throws
            // rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACCOUNTLAYOUT: {
                    // The tag must match exactly, including the _0 suffix. For example, a root
                    // tagged "layout/auth_code_layout_0" passed with the account_layout id lands
                    // in this case and throws IllegalArgumentException instead of building the
                    // wrong binding.
                    if ("layout/account_layout_0".equals(tag)) {
                        return new com.dormelio.module_login.databinding.AccountLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for account_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_AUTHCODELAYOUT: {
                    if ("layout/auth_code_layout_0".equals(tag)) {
                        return new com.dormelio.module_login.databinding.AuthCodeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auth_code_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOGINACTIVITY: {
                    if ("layout/layout_login_activity_0".equals(tag)) {
                        return new com.dormelio.module_login.databinding.LayoutLoginActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_login_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ONEKEYLAYOUT: {
                    if ("layout/one_key_layout_0".equals(tag)) {
                        return new com.dormelio.module_login.databinding.OneKeyLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for one_key_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFORGETPASSWORDACTIVITY: {
                    if ("layout/layout_forget_password_activity_0".equals(tag)) {
                        return new com.dormelio.module_login.databinding.LayoutForgetPasswordActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_forget_password_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTREGISTERACTIVITY: {
                    if ("layout/layout_register_activity_0".equals(tag)) {
                        return new com.dormelio.module_login.databinding.LayoutRegisterActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_register_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSETPASSWORDACTIVITY: {
                    if ("layout/layout_set_password_activity_0".equals(tag)) {
                        return new com.dormelio.module_login.databinding.LayoutSetPasswordActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_set_password_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the seven registered above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns here, so views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. For a known id the method returns null once that
        // check passes.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The stored Integer is unboxed. For example, "layout/one_key_layout_0" gives
        // R.layout.one_key_layout, and any unlisted string gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id with no entry, so only ids 0 and 40 produce a name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dormelio.common.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(40, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * These are the same seven tag strings that getDataBinder checks, each mapped back to its
         * layout resource id. The two lists must be changed together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/account_layout_0", com.dormelio.module_login.R.layout.account_layout);
            sKeys.put("layout/auth_code_layout_0", com.dormelio.module_login.R.layout.auth_code_layout);
            sKeys.put("layout/layout_login_activity_0", com.dormelio.module_login.R.layout.layout_login_activity);
            sKeys.put("layout/one_key_layout_0", com.dormelio.module_login.R.layout.one_key_layout);
            sKeys.put("layout/layout_forget_password_activity_0", com.dormelio.module_login.R.layout.layout_forget_password_activity);
            sKeys.put("layout/layout_register_activity_0", com.dormelio.module_login.R.layout.layout_register_activity);
            sKeys.put("layout/layout_set_password_activity_0", com.dormelio.module_login.R.layout.layout_set_password_activity);
        }
    }
}

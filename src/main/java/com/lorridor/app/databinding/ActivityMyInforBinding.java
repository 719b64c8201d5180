/*
 * Binds the my-infor layout's views to a MineViewModel and a click listener, using a bit mask to
 * decide which views the next binding pass must refresh. Setters and observable-field callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears that mask under
 * the lock, re-reads only the affected fields, moves its observers onto them and pushes their
 * strings into three text views. The one-time bit from invalidateAll also wires four click rows
 * and three text watchers that write edits back into the view model, so city, nickname and
 * signature are two-way bound.
 */
package com.lorridor.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

/**
 * Implements the callback listener interface so the four click callback objects can route every
 * click back into _internalCallbackOnClick, tagged with their own source id.
 */
public class ActivityMyInforBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout maps no included sub-layouts into this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an id but no binding expression; their binding-array slots 8 to 11
     * follow the slots 0 to 7 taken by the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to its slot in the array that mapBindings returns; for example
        // R.id.toolBar ends up as bindings[8] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.ll_realname, 10);
        sViewsWithIds.put(R.id.tv_is_real_name, 11);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout llHeadimage;
    @NonNull
    public final android.widget.LinearLayout llNick;
    @NonNull
    public final android.widget.LinearLayout llRealname;
    @NonNull
    public final android.widget.LinearLayout llSign;
    /**
     * Root LinearLayout at slot 0; it is private because it has no id, so callers reach it only
     * through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.nevermore.oceans.widget.TopBar toolBar;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvIsRealName;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvPersonalSign;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * Read by executeBindings and by the three inverse listeners; when it is null, the text views
     * receive null text and any edits are dropped.
     */
    @Nullable
    private MineViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The four callbacks are final and are built once in the constructor, so setListener never has
     * to re-attach anything to the rows.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvCityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher installed on tvCity and copies the view's current text into
        // viewModel.userCity; it does nothing if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.userCity.get()
            //         is viewModel.userCity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvCity);
            // localize variables for thread safety
            // viewModel
            MineViewModel viewModel = mViewModel;
            // viewModel.userCity != null
            boolean viewModelUserCityJavaLangObjectNull = false;
            // viewModel.userCity
            android.databinding.ObservableField<java.lang.String> viewModelUserCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserCity = viewModel.userCity;

                viewModelUserCityJavaLangObjectNull = (viewModelUserCity) != (null);
                if (viewModelUserCityJavaLangObjectNull) {




                    // The set notifies the field's observers, which reaches
                    // onChangeViewModelUserCity and sets bit 0x1, so tvCity is refreshed on the
                    // next pass.
                    viewModelUserCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the city listener, but it copies tvNickName's text into
     * viewModel.userNickName, which later raises dirty bit 0x4.
     */
    private android.databinding.InverseBindingListener tvNickNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userNickName.get()
            //         is viewModel.userNickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvNickName);
            // localize variables for thread safety
            // viewModel.userNickName != null
            boolean viewModelUserNickNameJavaLangObjectNull = false;
            // viewModel
            MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userNickName
            android.databinding.ObservableField<java.lang.String> viewModelUserNickName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserNickName = viewModel.userNickName;

                viewModelUserNickNameJavaLangObjectNull = (viewModelUserNickName) != (null);
                if (viewModelUserNickNameJavaLangObjectNull) {




                    viewModelUserNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back again, copying tvPersonalSign's text into viewModel.userSign, which later
     * raises dirty bit 0x2.
     */
    private android.databinding.InverseBindingListener tvPersonalSignandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userSign.get()
            //         is viewModel.userSign.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvPersonalSign);
            // localize variables for thread safety
            // viewModel.userSign
            android.databinding.ObservableField<java.lang.String> viewModelUserSign = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userSign != null
            boolean viewModelUserSignJavaLangObjectNull = false;
            // viewModel
            MineViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserSign = viewModel.userSign;

                viewModelUserSignJavaLangObjectNull = (viewModelUserSign) != (null);
                if (viewModelUserSignJavaLangObjectNull) {




                    viewModelUserSign.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0 to 2 mark changed observable fields, 0x8 the listener, 0x10 the view model and 0x20 a
     * full rebind; the -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityMyInforBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable-field slots this binding can watch; those are the
        // local field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The 12 is the size of the slot array, covering slots 0 to 11; views are located by their
        // binding tags and by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
        this.llCity = (android.widget.LinearLayout) bindings[4];
        // Clears the tag that mapBindings used to find this view. Views found by id (ivAvatar,
        // llRealname, toolBar, tvIsRealName) keep their tags.
        this.llCity.setTag(null);
        this.llHeadimage = (android.widget.LinearLayout) bindings[1];
        this.llHeadimage.setTag(null);
        this.llNick = (android.widget.LinearLayout) bindings[2];
        this.llNick.setTag(null);
        this.llRealname = (android.widget.LinearLayout) bindings[10];
        this.llSign = (android.widget.LinearLayout) bindings[6];
        this.llSign.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (com.nevermore.oceans.widget.TopBar) bindings[8];
        this.tvCity = (android.widget.TextView) bindings[5];
        this.tvCity.setTag(null);
        this.tvIsRealName = (android.widget.TextView) bindings[11];
        this.tvNickName = (android.widget.TextView) bindings[3];
        this.tvNickName.setTag(null);
        this.tvPersonalSign = (android.widget.TextView) bindings[7];
        this.tvPersonalSign.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        // Source ids 3, 4, 1 and 2 go to llCity, llSign, llHeadimage and llNick in
        // executeBindings; the id is what _internalCallbackOnClick switches on.
        mCallback14 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Sets only bit 0x20, but 0x20 is part of every mask tested in executeBindings, so the
        // first pass fills all text and installs all listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x20 rather than ORing into it; no bits are lost, because 0x20
     * alone already selects every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener bit 0x8 that triggers no view work, counts as
            // pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 3 are the variable ids for listener and viewModel. Any other id returns false. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.lorridor.app.ui.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in none of the masks tested by executeBindings, so a new listener refreshes no
     * views. The click callbacks read mListener only at click time, so the change still takes
     * effect.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Bit 0x10 is in all three field masks (0x31, 0x32, 0x34), so replacing the model re-reads all
     * three fields and moves every observer registration onto the new model's fields.
     */
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is city, 1 is sign and 2 is
     * nickname. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserSign((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserCity(android.databinding.ObservableField<java.lang.String> ViewModelUserCity, int fieldId) {
        // Only fieldId 0, a whole-value change such as ObservableField.set sends, marks the field
        // dirty; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSign(android.databinding.ObservableField<java.lang.String> ViewModelUserSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: the user edits the nickname, the inverse listener calls userNickName.set, and we
     * arrive here with slot 2 and fieldId 0. Bit 0x4 is set, and the next pass updates only
     * tvNickName.
     */
    private boolean onChangeViewModelUserNickName(android.databinding.ObservableField<java.lang.String> ViewModelUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserCityGet = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String viewModelUserSignGet = null;
        java.lang.String viewModelUserNickNameGet = null;
        com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserCity = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserSign = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserNickName = null;

        // 0x37 combines bits 0, 1, 2, 4 and 5, which is every bit that needs a field read; a pass
        // caused only by the listener bit 0x8 skips all of this.
        if ((dirtyFlags & 0x37L) != 0) {


                // 0x31 means the city field changed, the view model was replaced, or a full rebind
                // is due.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userCity
                            viewModelUserCity = viewModel.userCity;
                        }
                        // Moves the slot 0 observer to the current field, or drops it when the
                        // field is null, so onFieldChange tracks only the model that is bound now.
                        updateRegistration(0, viewModelUserCity);


                        // If the model or the field is null, viewModelUserCityGet stays null, and
                        // the later setText clears tvCity.
                        if (viewModelUserCity != null) {
                            // read viewModel.userCity.get()
                            viewModelUserCityGet = viewModelUserCity.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userSign
                            viewModelUserSign = viewModel.userSign;
                        }
                        updateRegistration(1, viewModelUserSign);


                        if (viewModelUserSign != null) {
                            // read viewModel.userSign.get()
                            viewModelUserSignGet = viewModelUserSign.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userNickName
                            viewModelUserNickName = viewModel.userNickName;
                        }
                        updateRegistration(2, viewModelUserNickName);


                        if (viewModelUserNickName != null) {
                            // read viewModel.userNickName.get()
                            viewModelUserNickNameGet = viewModelUserNickName.get();
                        }
                }
        }
        // Bit 0x20 is set only by invalidateAll, so the click callbacks and text watchers are
        // attached once for each full invalidation, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llCity.setOnClickListener(mCallback13);
            this.llHeadimage.setOnClickListener(mCallback11);
            this.llNick.setOnClickListener(mCallback12);
            this.llSign.setOnClickListener(mCallback14);
            // Installs only the after-change hook, which feeds the inverse listener. The before,
            // on and after user callbacks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNickNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPersonalSign, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPersonalSignandroidTextAttrChanged);
        }
        // Text is written only for fields whose mask matched, using values read above in this same
        // pass; the other text views keep their current text.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelUserCityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelUserNickNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalSign, viewModelUserSignGet);
        }
    }

    /**
     * sourceId is the id given to each callback in the constructor. All four cases forward to
     * mListener if it is non-null, so the listener has to tell the rows apart by the View it
     * receives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the app's default binding component; DataBindingUtil returns this binding class for the
     * layout.
     */
    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyInforBinding>inflate(inflater, com.lorridor.app.R.layout.activity_my_infor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root-tag check also applies on
     * this path.
     */
    @NonNull
    public static ActivityMyInforBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorridor.app.R.layout.activity_my_infor, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyInforBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry the tag "layout/activity_my_infor_0"; any other tag, including
     * null, throws a RuntimeException that includes the actual tag.
     */
    @NonNull
    public static ActivityMyInforBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_infor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyInforBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userCity
        flag 1 (0x2L): viewModel.userSign
        flag 2 (0x4L): viewModel.userNickName
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

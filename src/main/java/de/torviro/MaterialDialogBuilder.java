/*
 * Wraps a material-dialogs MaterialDialog.Builder so a B4A program can configure, build and show a
 * dialog, and turns the library's callbacks into B4A events. Initialize must run first: it stores
 * the lower-cased event prefix and the BA, creates the builder and attaches the button, show,
 * dismiss, cancel and key listeners. Each setter forwards to the wrapped builder and returns this,
 * so calls chain; setters taking a String first resolve it by name to a resource id in the app
 * package. build() creates the dialog into mdialog, which show, hide, setProgress and getisShowing
 * then act on. Events are named prefix plus a suffix such as "_onpositive", and each is raised
 * only when a sub with that name exists; otherwise a log line is written.
 */
package de.torviro;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import java.text.NumberFormat;

@BA.Author("Example Author (wrapper)")
@BA.ShortName("MaterialDialogBuilder")
@BA.Version(1.13f)
@BA.ActivityObject()
public class MaterialDialogBuilder extends AbsObjectWrapper<MaterialDialog.Builder> {
	/**
	 * Dialog created by build(); it stays null until then, so show and hide do nothing and
	 * getisShowing returns false before the first build.
	 */
	private MaterialDialog mdialog;

	/**
	 * Lower-cased prefix from Initialize, used to compose event names in callbacks created later
	 * by the input and list setters.
	 */
	private String eventName;
	/**
	 * B4A context captured in Initialize; the list callbacks reach it through
	 * MaterialDialogBuilder.this.ba.
	 */
	private BA ba;
	/**
	 * Shared input callback, created in Initialize and handed to the builder by input and input2;
	 * it is null until Initialize has run.
	 */
	private MaterialDialog.InputCallback inputcb;
	
	// TAG - any object can be sent by caller
	public Object tag;
	
	/**
	 * EventName is the base for all following event sub names.
	 */
	public void Initialize(final BA ba, String EventName) {
		// Event subs are looked up by lower-case name, so the prefix is lower-cased with the B4A
		// culture; for example "MyDlg" yields events like "mydlg_onpositive".
		this.eventName = EventName.toLowerCase(BA.cul);
		this.ba = ba;
		// Raises _oninput with three arguments: the input field's hint, the entered text and the
		// tag field. Tag is read when the callback fires, so a value assigned after input() is
		// still delivered.
		inputcb = new MaterialDialog.InputCallback() {
			@Override
			public void onInput(MaterialDialog md, CharSequence cs) {
				if (ba.subExists(eventName + "_oninput")) {
					BA.Log("lib:Raising.. " + eventName + "_oninput()");
					// The hint is read back from the dialog's input field and converted with
					// toString, so the field needs a non-null hint when this fires.
					// raiseEventFromDifferentThread posts the event so the sub runs on the B4A
					// main thread rather than inside this callback.
					ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_oninput", true, new Object[] { md.getInputEditText().getHint().toString(), cs.toString(), tag });
				} else {
					BA.Log("lib: NOTFOUND '" + eventName + "_oninput");
				}
			}
		};
		// The builder is created on ba.context, the activity context this object belongs to.
		MaterialDialog.Builder builder = new MaterialDialog.Builder(ba.context);
		// Same value as eventName, held in a final local so the anonymous listeners below can
		// capture it.
		final String prefix = EventName.toLowerCase(BA.cul);
		// setObject makes this builder what getObject returns; every setter in the class depends
		// on this having happened.
		this.setObject(builder);
		// Each button callback hides the dialog before raising its event, passing the
		// DialogAction's string form as the only argument and the dialog as sender.
		getObject().onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog md, DialogAction da) {
				// hide keeps the dialog object, so show() can display the same dialog again later.
				md.hide();
				if (ba.subExists(prefix + "_onpositive")) {
					BA.Log("lib:Raising.. " + prefix + "_onpositive()");
					ba.raiseEventFromDifferentThread(md, null, 0, prefix + "_onpositive", true, new Object[] { da.toString() });
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_onpositive");
				}
			}
		});
		getObject().onNegative(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog md, DialogAction da) {
				md.hide();
				if (ba.subExists(prefix + "_onnegative")) {
					BA.Log("lib:Raising.. " + prefix + "_onnegative()");
					ba.raiseEventFromDifferentThread(md, null, 0, prefix + "_onnegative", true, new Object[] { da.toString() });
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_onnegative");
				}
			}
		});
		getObject().onNeutral(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog md, DialogAction da) {
				md.hide();
				if (ba.subExists(prefix + "_onneutral")) {
					BA.Log("lib:Raising.. " + prefix + "_onneutral()");
					ba.raiseEventFromDifferentThread(md, null, 0, prefix + "_onneutral", true, new Object[] { da.toString() });
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_onneutral");
				}
			}
		});
		// onAny fires for any of the three buttons in addition to the button's own callback, so a
		// program with subs for both receives two events per click.
		getObject().onAny(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog md, DialogAction da) {
				md.hide();
				if (ba.subExists(prefix + "_onany")) {
					BA.Log("lib:Raising.. " + prefix + "_onany()");
					ba.raiseEventFromDifferentThread(md, null, 0, prefix + "_onany", true, new Object[] { da.toString() });
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_onany");
				}
			}
		});
		// _onshow carries no arguments and is raised each time the dialog becomes visible.
		getObject().showListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				if (ba.subExists(prefix + "_onshow")) {
					BA.Log("lib:Raising.. " + prefix + "_onshow()");
					ba.raiseEventFromDifferentThread(this, null, 0, prefix + "_onshow", true, new Object[] {});
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_onshow");
				}
			}
		});
		// _ondismiss and _oncancel carry no arguments; their sender is the listener object itself,
		// not the dialog.
		getObject().dismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				dialogInterface.dismiss();
				if (ba.subExists(prefix + "_ondismiss")) {
					BA.Log("lib:Raising.. " + prefix + "_ondismiss()");
					ba.raiseEventFromDifferentThread(this, null, 0, prefix + "_ondismiss", true, new Object[] {});
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_ondismiss");
				}
			}
		});
		getObject().cancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				dialogInterface.cancel();
				if (ba.subExists(prefix + "_oncancel")) {
					BA.Log("lib:Raising.. " + prefix + "_oncancel()");
					ba.raiseEventFromDifferentThread(this, null, 0, prefix + "_oncancel", true, new Object[] {});
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_oncancel");
				}
			}
		});
		// Passes the key code and the KeyEvent's string form to _onkey.
		getObject().keyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent ke) {
				if (ba.subExists(prefix + "_onkey")) {
					BA.Log("lib:Raising.. " + prefix + "_onkey()");
					ba.raiseEventFromDifferentThread(this, null, 0, prefix + "_onkey", true, new Object[] { i, ke.toString() });
				} else {
					BA.Log("lib: NOTFOUND '" + prefix + "_onkey");
				}
				// the key event is not consumed
				return false;
			}
		});
	}

	/**
	 * Unlike input, this overload also sets whether empty text is accepted; both hand over the
	 * shared inputcb, so _oninput behaves the same either way.
	 */
	public MaterialDialogBuilder input2(CharSequence hint, CharSequence prefill, boolean allowemptyinput){
		getObject().input(hint, prefill,allowemptyinput, inputcb);
		return this;
	}

	public MaterialDialogBuilder input(CharSequence hint, CharSequence prefill){
		getObject().input(hint, prefill, inputcb);
		return this;
	}

	/**
	 * The builder expects boxed Integer indices, so the int[] is copied element by element, e.g.
	 * {0, 2} becomes Integer {0, 2}. A null array becomes an empty one, meaning no item starts
	 * checked.
	 */
	public MaterialDialogBuilder itemsCallbackMultiChoice(int[] preselect){
		BA.LogError("itemsCallbackMultiChoice");
		Integer[] is = null;
		if (preselect != null) {
			is = new Integer[preselect.length];
			for (int i = 0; i < preselect.length; i++) {
				is[i] = preselect[i];
			}
		} else {
			is = new Integer[] {};
		}
		MaterialDialog.ListCallbackMultiChoice l = new MaterialDialog.ListCallbackMultiChoice() {
			@Override
			public boolean onSelection(MaterialDialog materialDialog, Integer[] is, CharSequence[] charSequences) {
				BA.Log("onSelection");
				// Both arrays are converted to plain String[] and int[] for the B4A sub; for
				// example selected rows 1 and 3 labelled "B" and "D" arrive as {1, 3} and {"B",
				// "D"}.
				String[] ss = new String[charSequences.length];
				for (int i = 0; i < charSequences.length; i++) {
					ss[i] = charSequences[i].toString();
				}
				int[] ia = new int[is.length];
				for (int i = 0; i < is.length; i++) {
					ia[i] = is[i].intValue();
				}
				if (MaterialDialogBuilder.this.ba.subExists(eventName + "_onselection")) {
					BA.Log("lib:Raising.. " + eventName + "_onselection()");
					MaterialDialogBuilder.this.ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_onselection", true, new Object[] { ia, ss });
				} else {
					BA.Log("lib: NOTFOUND '" + eventName + "_onselection");
				}
				// Returns true for every selection, so the library accepts each change.
				return true;
			}
		};
		getObject().itemsCallbackMultiChoice(is, l);
		return this;
	}

	/**
	 * preselect is the index of the item shown as chosen when the dialog opens.
	 */
	public MaterialDialogBuilder itemsCallbackSingleChoice(int preselect){
		MaterialDialog.ListCallbackSingleChoice l = new MaterialDialog.ListCallbackSingleChoice() {
			@Override
			public boolean onSelection(MaterialDialog di, View view, int which, CharSequence cs) {
				if (MaterialDialogBuilder.this.ba.subExists(eventName + "_onsinglechoiceselect")) {
					BA.Log("lib:Raising.. " + eventName + "_onsinglechoiceselect()");
					// Raises _onsinglechoiceselect with the chosen index and its text; the sender
					// is the dialog.
					MaterialDialogBuilder.this.ba.raiseEventFromDifferentThread(di, null, 0, eventName + "_onsinglechoiceselect", true, new Object[] { which, cs.toString() });
				} else {
					BA.Log("lib: NOTFOUND '" + eventName + "_onsinglechoiceselect");
				}
				return false;
			}
		};
		getObject().itemsCallbackSingleChoice(preselect, l);
		return this;
	}

	/**
	 * Plain list callback: each tap raises _onitemscb with the tapped row's view, its index and
	 * its text.
	 */
	public MaterialDialogBuilder itemsCallback(){
		MaterialDialog.ListCallback lcb = new MaterialDialog.ListCallback() {

			@Override
			public void onSelection(MaterialDialog md, View view, int i, CharSequence cs) {
				if (ba.subExists(eventName + "_onitemscb")) {
					BA.Log("lib:Raising.. " + eventName + "_onitemscb()");
					ba.raiseEventFromDifferentThread(md, null, 0, eventName + "_onitemscb", true, new Object[] { view, i, cs.toString() });
				} else {
					BA.Log("lib: NOTFOUND '" + eventName + "_onitemscb");
				}
			}
		};
		MaterialDialogBuilder.this.getObject().itemsCallback(lcb);
		return this;
	}

	public MaterialDialogBuilder title(CharSequence title) {
		getObject().title(title);
		return this;
	}
	/**
	 * 0 maps to START, 1 to END, and any other value, such as 2 or -1, to CENTER; itemsGravity and
	 * buttonsGravity use the same mapping.
	 */
	public MaterialDialogBuilder titleGravity(int align) {
		if (align == 0) {
			getObject().titleGravity(GravityEnum.START);
		} else if (align == 1) {
			getObject().titleGravity(GravityEnum.END);
		} else {
			getObject().titleGravity(GravityEnum.CENTER);
		}
		return this;
	}

	public MaterialDialogBuilder buttonRippleColor(int color) {
		getObject().buttonRippleColor(color);
		return this;
	}
	public MaterialDialogBuilder buttonRippleColorRes(String buttonRippleColorRes) {
		// getIdentifier looks the name, e.g. "accent", up as a color resource in the app package
		// and returns 0 when none exists; that id is passed on unchanged. The other String
		// resource setters work the same way with their own resource type.
		int resourceId = BA.applicationContext.getResources().getIdentifier(buttonRippleColorRes, "color", BA.packageName);
		getObject().buttonRippleColorRes(resourceId);
		return this;
	}
	public MaterialDialogBuilder buttonRippleColorAttr(int buttonRippleColorAttr) {
		getObject().buttonRippleColorAttr(buttonRippleColorAttr);
		return this;
	}
	public MaterialDialogBuilder titleColor(int titleColor) {
		getObject().titleColor(titleColor);
		return this;
	}
	public MaterialDialogBuilder titleColorRes(String titleColorRes) {
		int resourceId = BA.applicationContext.getResources().getIdentifier(titleColorRes, "color", BA.packageName);
		getObject().titleColorRes(resourceId);
		return this;
	}
	public MaterialDialogBuilder titleColorAttr(int titleColorAttr) {
		getObject().titleColorAttr(titleColorAttr);
		return this;
	}
	
	public MaterialDialogBuilder typeface(Typeface typeface1, Typeface typeface2) {
		getObject().typeface(typeface1, typeface2);
		return this;
	}
	/**
	 * Takes typeface names rather than Typeface objects; the first is the medium face, the second
	 * the regular one.
	 */
	public MaterialDialogBuilder typefacebyString(String medium, String regular)	{
        getObject().typeface(medium, regular);
		return this;
	}
	
	public MaterialDialogBuilder icon(Drawable drawable) {
		getObject().icon(drawable);
		return this;
	}
	/**
	 * Resolves the name as a drawable resource, not a color.
	 */
	public MaterialDialogBuilder iconRes(String iconRes) {
		int resourceId = BA.applicationContext.getResources().getIdentifier(iconRes, "drawable", BA.packageName);
		getObject().iconRes(resourceId);
		return this;
	}
	public MaterialDialogBuilder iconAttr(int iconAttr) {
		getObject().iconAttr(iconAttr);
		return this;
	}
	
	/**
	 * Resolves the name as a string resource and passes its id as the content.
	 */
	public MaterialDialogBuilder contentRes(String contentRes) {
		int resourceID = BA.applicationContext.getResources().getIdentifier(contentRes, "string", BA.packageName);
		getObject().content(resourceID);
		return this;
	}

	public  MaterialDialogBuilder content(CharSequence content){
		getObject().content(content);
		return this;
	}
	/**
	 * Here content is a string resource name, not the text itself; formatArgs fill that resource's
	 * placeholders, so a resource "count_msg" holding "%d items" with argument 3 would show "3
	 * items".
	 */
	public  MaterialDialogBuilder content(String content, Object... formatArgs){
		int resourceID = BA.applicationContext.getResources().getIdentifier(content, "string", BA.packageName);
		getObject().content(resourceID,formatArgs);
		return this;
	}

	public MaterialDialogBuilder contentColor(int color){
		getObject().contentColor(color);
		return this;
	}
	public MaterialDialogBuilder contentColorRes(String contentres){
		int resourceID = BA.applicationContext.getResources().getIdentifier(contentres, "color", BA.packageName);
		getObject().contentColorRes(resourceID);
		return this;
	}
	public MaterialDialogBuilder contentColorAttr(int contcolorattr){
		getObject().contentColorAttr(contcolorattr);
		return this;
	}
	public MaterialDialogBuilder contentGravity(GravityEnum gravity){
		getObject().contentGravity(gravity);
		return this;
	}
	public MaterialDialogBuilder contentLineSpacing(float lineSpacingMultiplier){
		getObject().contentLineSpacing(lineSpacingMultiplier);
		return this;
	}
	
	public MaterialDialogBuilder items(String[] items){
		getObject().items(items);
		return this;
	}
	/**
	 * Looks the name up as an array resource and passes its id to the builder's items.
	 */
	public MaterialDialogBuilder itemsRes(String items){
		int resourceID = BA.applicationContext.getResources().getIdentifier(items, "array", BA.packageName);
		getObject().items(resourceID);
		return this;
	}
	public MaterialDialogBuilder items(CharSequence... items){
		getObject().items(items);
		return this;
	}
	public MaterialDialogBuilder itemsColor(int itemsColor){
		getObject().itemsColor(itemsColor);
		return this;
	}
	/**
	 * The deprecated item* methods forward to the builder's older itemColor methods, alongside the
	 * items* variants.
	 */
	@Deprecated
	public MaterialDialogBuilder itemColor(int itemColor){
		getObject().itemColor(itemColor);
		return this;
	}
	public MaterialDialogBuilder itemsColorRes(String items){
		int resourceID = BA.applicationContext.getResources().getIdentifier(items, "color", BA.packageName);
		getObject().itemsColorRes(resourceID);
		return this;
	}
	@Deprecated
	public MaterialDialogBuilder itemColorRes(String items){
		int resourceID = BA.applicationContext.getResources().getIdentifier(items, "color", BA.packageName);
		getObject().itemColorRes(resourceID);
		return this;
	}
	public MaterialDialogBuilder itemsColorAttr(int itemsColorAttr){
		getObject().itemsColorAttr(itemsColorAttr);
		return this;
	}
	@Deprecated
	public MaterialDialogBuilder itemColorAttr(int itemColorAttr){
		getObject().itemColorAttr(itemColorAttr);
		return this;
	}
	
	public MaterialDialogBuilder itemsGravity(int gravity){
		if( gravity == 0)
		{
			getObject().itemsGravity(GravityEnum.START);
		}
		else if( gravity == 1)
		{
			getObject().itemsGravity(GravityEnum.END);
		}
		else
		{
			getObject().itemsGravity(GravityEnum.CENTER);
		}
		return this;
	}
	
	public MaterialDialogBuilder itemsIds(int[] ids){
		getObject().itemsIds(ids);
		return this;
	}
	/**
	 * Takes a resource id directly, unlike the String-named resource setters in this class.
	 */
	public MaterialDialogBuilder itemsIds(int idsRes){
		getObject().itemsIds(idsRes);
		return this;
	}
	
	public MaterialDialogBuilder buttonsGravity(int gravity){
		if( gravity == 0)
		{
			getObject().buttonsGravity(GravityEnum.START);
		}
		else if( gravity == 1)
		{
			getObject().buttonsGravity(GravityEnum.END);
		}
		else
		{
			getObject().buttonsGravity(GravityEnum.CENTER);
		}
		return this;
	}

	public MaterialDialogBuilder alwaysCallSingleChoiceCallback(){
		getObject().alwaysCallSingleChoiceCallback();
		return this;
	}
	public MaterialDialogBuilder alwaysCallMultiChoiceCallback(){
		getObject().alwaysCallMultiChoiceCallback();
		return this;
	}
	
	/**
	 * The positive, neutral and negative text setters come in pairs: the Res form resolves a
	 * string resource name, the other takes the text itself.
	 */
	public MaterialDialogBuilder positiveTextRes(String positiveTextRes){
		int resourceID = BA.applicationContext.getResources().getIdentifier(positiveTextRes, "string", BA.packageName);
		getObject().positiveText(resourceID);
		return this;
	}
	public MaterialDialogBuilder positiveText(CharSequence positiveText){
		getObject().positiveText(positiveText);
		return this;
	}
	public MaterialDialogBuilder positiveColor(int positiveColor){
		getObject().positiveColor(positiveColor);
		return this;
	}
	/**
	 * The ColorStateList overloads of positive, neutral and link color carry a 2 suffix, while
	 * negativeColor reuses the same name for both forms.
	 */
	public MaterialDialogBuilder positiveColor2(ColorStateList positiveColor){
		getObject().positiveColor(positiveColor);
		return this;
	}

	public MaterialDialogBuilder neutralTextRes(String neutralTextRes){
		int resourceID = BA.applicationContext.getResources().getIdentifier(neutralTextRes, "string", BA.packageName);
		getObject().neutralText(resourceID);
		return this;
	}
	public MaterialDialogBuilder neutralText(CharSequence neutralTextRes){
		getObject().neutralText(neutralTextRes);
		return this;
	}
	public MaterialDialogBuilder negativeColor(int negativeColor){
		getObject().negativeColor(negativeColor);
		return this;
	}
	public MaterialDialogBuilder negativeColorRes(String negativeColor){
		int resourceID = BA.applicationContext.getResources().getIdentifier(negativeColor, "color", BA.packageName);
		getObject().negativeColorRes(resourceID);
		return this;
	}
	public MaterialDialogBuilder negativeColor(ColorStateList negativeColor){
		getObject().negativeColor(negativeColor);
		return this;
	}

	public MaterialDialogBuilder negativeTextRes(String negativeText){
		int resourceID = BA.applicationContext.getResources().getIdentifier(negativeText, "string", BA.packageName);
		getObject().negativeText(resourceID);
		return this;
	}
	public MaterialDialogBuilder negativeText(CharSequence negativeText){
		getObject().negativeText(negativeText);
		return this;
	}
	public MaterialDialogBuilder neutralColor(int neutralColor){
		getObject().neutralColor(neutralColor);
		return this;
	}
	public MaterialDialogBuilder neutralColorRes(String neutralColor){
		int resourceID = BA.applicationContext.getResources().getIdentifier(neutralColor, "color", BA.packageName);
		getObject().neutralColorRes(resourceID);
		return this;
	}
	public MaterialDialogBuilder neutralColor2(ColorStateList neutralColor){
		getObject().neutralColor(neutralColor);
		return this;
	}

	public MaterialDialogBuilder linkColor(int linkColor){
		getObject().linkColor(linkColor);
		return this;
	}
	public MaterialDialogBuilder linkColor2(ColorStateList linkColor){
		getObject().linkColor(linkColor);
		return this;
	}

	/**
	 * The selector setters resolve their name as a drawable resource; the two-argument btnSelector
	 * applies it to one button chosen by the DialogAction.
	 */
	public MaterialDialogBuilder listSelector(String resName){
		int resId = BA.applicationContext.getResources().getIdentifier(resName, "drawable", BA.packageName);
		getObject().listSelector(resId);
		return this;
	}

	public MaterialDialogBuilder btnSelectorStacked(String resName){
		int resId = BA.applicationContext.getResources().getIdentifier(resName, "drawable", BA.packageName);
		getObject().btnSelectorStacked(resId);
		return  this;
	}

	public  MaterialDialogBuilder btnSelector(String btnSelector) {
		int resId = BA.applicationContext.getResources().getIdentifier(btnSelector, "drawable", BA.packageName);
		getObject().btnSelector(resId);
		return this;
	}
	public MaterialDialogBuilder btnSelector(String resName, DialogAction action){
		int resId = BA.applicationContext.getResources().getIdentifier(resName, "drawable", BA.packageName);
		getObject().btnSelector(resId, action);
		return this;
	}

	public MaterialDialogBuilder btnStackedGravity(GravityEnum gravity){
		getObject().btnStackedGravity(gravity);
		return this;
	}

	public MaterialDialogBuilder customView(View customView, boolean wrapInScrollView) {
		getObject().customView(customView, wrapInScrollView);
		return this;
	}
	
	/**
	 * The two overloads order their arguments differently: (indeterminate, max) here, (showMinMax,
	 * max, indeterminate) below.
	 */
	public MaterialDialogBuilder progressType(boolean indeterminate, int max) {
		getObject().progress(indeterminate, max);
		return this;
	}
	public MaterialDialogBuilder progressType(boolean showMinMax, int max, boolean indeterminate) {
		getObject().progress(showMinMax, max, indeterminate);
		return this;
	}
	/**
	 * The format string is passed to the builder for the progress label.
	 */
	public MaterialDialogBuilder progressNumberFormat(String progressNumberFormat) {
		getObject().progressNumberFormat(progressNumberFormat);
		return this;
	}
	public MaterialDialogBuilder progressPercentFormat(NumberFormat progressPercentFormat) {
		getObject().progressPercentFormat(progressPercentFormat);
		return this;
	}
	public MaterialDialogBuilder progressIndeterminateStyle(boolean horizontal) {
		getObject().progressIndeterminateStyle(horizontal);
		return this;
	}
	
	public MaterialDialogBuilder widgetColor(int widgetColor) {
		getObject().widgetColor(widgetColor);
		return this;
	}
	public MaterialDialogBuilder widgetColorRes(String widgetColorRes) {
		int resId = BA.applicationContext.getResources().getIdentifier(widgetColorRes, "color", BA.packageName);
		getObject().widgetColorRes(resId);
		return this;
	}
	public MaterialDialogBuilder dividerColor(int dividerColor) {
		getObject().dividerColor(dividerColor);
		return this;
	}
	public MaterialDialogBuilder dividerColorRes(String dividerColorRes) {
		int resId = BA.applicationContext.getResources().getIdentifier(dividerColorRes, "color", BA.packageName);
		getObject().dividerColorRes(resId);
		return this;
	}
	public MaterialDialogBuilder backgroundColor(int backgroundColor) {
		getObject().backgroundColor(backgroundColor);
		return this;
	}
	public MaterialDialogBuilder backgroundColorRes(String backgroundColorRes) {
		int resId = BA.applicationContext.getResources().getIdentifier(backgroundColorRes, "color", BA.packageName);
		getObject().backgroundColorRes(resId);
		return this;
	}
	
	public MaterialDialogBuilder theme(final Theme theme){
		getObject().theme(theme);
		return this;
    }
	public MaterialDialogBuilder cancelable(boolean cancelable) {
		getObject().cancelable(cancelable);
		return this;
	}
	public MaterialDialogBuilder canceledOnTouchOutside(boolean canCancelOutside) {
		getObject().canceledOnTouchOutside(canCancelOutside);
		return this;
	}
	/**
	 * autoDismiss is handed to the builder; the button callbacks set in Initialize hide the dialog
	 * regardless.
	 */
	public MaterialDialogBuilder autoDismiss(boolean dismiss) {
		getObject().autoDismiss(dismiss);
		return this;
	}
	public MaterialDialogBuilder limitIconToDefaultSize() {
		getObject().limitIconToDefaultSize();
		return this;
	}
	public MaterialDialogBuilder maxIconSize(int maxIconSize) {
		getObject().maxIconSize(maxIconSize);
		return this;
	}
	public MaterialDialogBuilder forceStacking(boolean stacked) {
		getObject().forceStacking(stacked);
		return this;
	}
	
	/**
	 * inputType takes the platform's numeric input type flags as they are.
	 */
	public MaterialDialogBuilder inputType(int type) {
		getObject().inputType(type);
		return this;
	}
	@Deprecated
	public MaterialDialogBuilder inputMaxLength(int maxLength) {
		getObject().inputMaxLength(maxLength);
		return this;
	}
	@Deprecated
	public MaterialDialogBuilder inputMaxLength(int maxLength, int colour) {
		getObject().inputMaxLength(maxLength, colour);
		return this;
	}
	@Deprecated
	public MaterialDialogBuilder inputMaxLengthRes(int maxLength, String inputMaxLengthRes) {
		// Forwards to inputRangeRes with a minimum length of 0, so inputMaxLengthRes(20, "warn")
		// acts like inputRangeRes(0, 20, "warn").
		int resId = BA.applicationContext.getResources().getIdentifier(inputMaxLengthRes, "color", BA.packageName);
		getObject().inputRangeRes(0, maxLength, resId);
		return this;
	}
	public MaterialDialogBuilder inputRange(int minLength, int maxLength) {
		getObject().inputRange(minLength, maxLength);
		return this;
	}
	public MaterialDialogBuilder inputRange(int minLength, int maxLength, int colour) {
		getObject().inputRange(minLength, maxLength, colour);
		return this;
	}
	/**
	 * Same as inputRange with a colour, except the colour is a color resource name resolved in the
	 * app package.
	 */
	public MaterialDialogBuilder inputRangeRes(int minLength, int maxLength, String colourRes) {
		int resId = BA.applicationContext.getResources().getIdentifier(colourRes, "color", BA.packageName);
		getObject().inputRangeRes(minLength, maxLength, resId);
		return this;
	}
	public MaterialDialogBuilder alwaysCallInputCallback() {
		getObject().alwaysCallInputCallback();
		return this;
	}
	
	
	
	//direct functions
	public MaterialDialogBuilder build()
	{
		// Creates a new dialog from everything set on the builder so far and replaces any earlier
		// one; setters called afterwards change only the builder, so build must run again for them
		// to take effect.
		mdialog = getObject().build();
		return this;
	}
	public MaterialDialogBuilder show()
	{
		// Before build() has run there is no dialog, and the call does nothing.
		if(mdialog != null)
		{
			mdialog.show();
		}
		return this;
	}

	public MaterialDialogBuilder hide() {
		if(mdialog != null)
		{
			mdialog.hide();
		}
		return this;
	}
	public MaterialDialogBuilder setProgress(int progress) {
		// Uses mdialog directly, so build() has to have run first.
		mdialog.setProgress(progress);
		return this;
	}
	/**
	 * Reports false when no dialog has been built yet.
	 */
	public boolean getisShowing() {
		if(mdialog != null)
		{
			return mdialog.isShowing();
		}
		return false;
	}
}

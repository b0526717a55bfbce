/*
 * Tests each job of MaterialDialogBuilder against a real MaterialDialog. The BA is made with
 * Module as its event class, so events named with the prefix Dlg reach Module's static _dlg_ subs
 * through B4A dispatch. Each sub adds its name and arguments to Module.calls, which setUp clears,
 * and the tests look for the expected entries there. Some tests call Initialize again partway
 * through to build a second, separate dialog.
 */
package com.quarelin.iran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import de.torviro.MaterialDialogBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Each job of the dialog wrapper, its events reaching a module's subs through B4A dispatch. */
@RunWith(RobolectricTestRunner.class)
public class MaterialDialogBuilderTest {
	/** A B4A module: each sub records its name and arguments. */
	public static class Module {
		/**
		 * This list is static and shared by every test, which is why setUp clears it.
		 */
		static final List<String> calls = new ArrayList<String>();

		static void call(String sub, Object... args) {
			// deepToString prints array contents, so int[]{0, 2} and String[]{"a", "c"} give
			// "onselection[[0, 2], [a, c]]".
			calls.add(sub + Arrays.deepToString(args));
		}

		public static void _dlg_onpositive(String action) { call("onpositive", action); }
		public static void _dlg_onnegative(String action) { call("onnegative", action); }
		public static void _dlg_onneutral(String action) { call("onneutral", action); }
		public static void _dlg_onany(String action) { call("onany", action); }
		public static void _dlg_onshow() { call("onshow"); }
		public static void _dlg_ondismiss() { call("ondismiss"); }
		public static void _dlg_oncancel() { call("oncancel"); }
		/**
		 * Only the key code is recorded, which is all the key test checks.
		 */
		public static void _dlg_onkey(int code, String event) { call("onkey", code); }
		public static void _dlg_oninput(String hint, String text, Object tag) { call("oninput", hint, text, tag); }
		public static void _dlg_onsinglechoiceselect(int index, String text) { call("onsinglechoiceselect", index, text); }
		public static void _dlg_onselection(int[] indices, String[] texts) { call("onselection", indices, texts); }
		/**
		 * The row view is left out of the record because only the index and text are checked.
		 */
		public static void _dlg_onitemscb(android.view.View row, int index, String text) { call("onitemscb", index, text); }
	}

	private BA ba;
	private MaterialDialogBuilder d;

	@Before
	public void setUp() {
		Activity a = Robolectric.buildActivity(home.class).setup().get();
		// The last argument names Module as the class whose subs receive the events.
		ba = new BA(a, null, null, "com.quarelin.iran", Module.class.getName());
		Module.calls.clear();
		d = new MaterialDialogBuilder();
		// Dlg is the event prefix; Module's subs carry it in lower case as _dlg_.
		d.Initialize(ba, "Dlg");
	}

	private MaterialDialog shown() {
		// The builder is built and shown, so the latest dialog is the one under test.
		d.build().show();
		AppRun.idle(0.1);
		return (MaterialDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void buttonsHideTheDialogAndRaiseTheirEvents() {
		d.title("t").content("c").titleColor(0xFF112233).positiveText("yes").negativeText("no").neutralText("later");
		MaterialDialog md = shown();
		assertTrue(d.getisShowing());
		assertEquals("c", md.getContentView().getText().toString());
		assertEquals(0xFF112233, md.getTitleView().getCurrentTextColor());
		md.getActionButton(DialogAction.POSITIVE).performClick();
		AppRun.idle(0.1);
		assertFalse(d.getisShowing());
		assertTrue(Module.calls.contains("onpositive[POSITIVE]"));
		assertTrue(Module.calls.contains("onany[POSITIVE]"));
		// Showing the dialog raised onshow with no arguments.
		assertTrue(Module.calls.contains("onshow[]"));
		// d.show() reopens the same dialog, so md's buttons still raise the builder's events.
		d.show();
		md.getActionButton(DialogAction.NEGATIVE).performClick();
		d.show();
		md.getActionButton(DialogAction.NEUTRAL).performClick();
		md.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Dismissing directly is what raises ondismiss.
		md.dismiss();
		AppRun.idle(0.1);
		assertTrue(Module.calls.contains("onnegative[NEGATIVE]"));
		assertTrue(Module.calls.contains("onneutral[NEUTRAL]"));
		assertTrue(Module.calls.contains("ondismiss[]"));
	}

	@Test
	public void cancelAndKeyReachTheModule() {
		d.content("c").cancelable(true);
		MaterialDialog md = shown();
		// A volume key is used because it reaches onkey without cancelling or closing the dialog.
		md.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		md.cancel();
		AppRun.idle(0.1);
		assertTrue(Module.calls.contains("onkey[" + KeyEvent.KEYCODE_VOLUME_UP + "]"));
		assertTrue(Module.calls.contains("oncancel[]"));
	}

	@Test
	public void inputPassesHintTextAndTag() {
		// The tag is set before building and comes back as the third argument of oninput.
		d.tag = "t1";
		d.input("name", "").positiveText("ok");
		MaterialDialog md = shown();
		md.getInputEditText().setText("Ali");
		md.getActionButton(DialogAction.POSITIVE).performClick();
		AppRun.idle(0.1);
		assertTrue(Module.calls.contains("oninput[name, Ali, t1]"));
	}

	@Test
	public void emptyInputIsAllowedOnlyWithInput2() {
		// The third argument of input2 allows empty input: true keeps the positive button enabled
		// while the field is empty.
		d.input2("name", "", true).positiveText("ok");
		MaterialDialog md = shown();
		assertTrue(md.getActionButton(DialogAction.POSITIVE).isEnabled());
		// Initialize again starts a fresh builder, so the second dialog doesn't keep the first
		// one's settings.
		d.Initialize(ba, "dlg");
		d.input2("name", "", false).positiveText("ok");
		assertFalse(shown().getActionButton(DialogAction.POSITIVE).isEnabled());
	}

	@Test
	public void inputRangeWithAColourRefusesOtherLengths() {
		d.input("name", "").inputRange(3, 6, 0xFFD32F2F).positiveText("ok");
		MaterialDialog md = shown();
		TextView counter = (TextView) md.getView().findViewById(R.id.minMax);
		// With a range of 3 to 6, "ab" is too short and "abcdefg" too long; only "abcd" is
		// accepted.
		for (String text : new String[] {"ab", "abcdefg", "abcd"}) {
			md.getInputEditText().setText(text);
			boolean accepted = text.length() == 4;
			assertEquals(text, accepted, md.getActionButton(DialogAction.POSITIVE).isEnabled());
			// The counter shows the given colour only while the length is out of range.
			assertEquals(text, accepted, counter.getCurrentTextColor() != 0xFFD32F2F);
		}
	}

	@Test
	public void contentSettersReachTheBuiltDialog() {
		d.content("c").contentGravity(GravityEnum.END).contentLineSpacing(2.5f).contentColorAttr(android.R.attr.textColorPrimary);
		TextView content = shown().getContentView();
		// The mask keeps the horizontal part of the gravity, since the vertical bits may also be
		// set.
		assertEquals(Gravity.END, content.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
		assertEquals(2.5f, content.getLineSpacingMultiplier(), 0);
		// The expected colour is resolved from the same theme attribute, so the test doesn't
		// depend on the theme in use.
		assertEquals(ba.context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary}).getColor(0, 0),
				content.getCurrentTextColor());
	}

	@Test
	public void singleChoiceRaisesIndexAndText() {
		d.items(new String[] {"a", "b", "c"}).itemsCallbackSingleChoice(0).positiveText("ok");
		MaterialDialog md = shown();
		// The choice only counts once positive is pressed, and the event gives index 2 with text
		// "c".
		md.getListView().performItemClick(md.getListView().getChildAt(2), 2, 2);
		md.getActionButton(DialogAction.POSITIVE).performClick();
		AppRun.idle(0.1);
		assertTrue(Module.calls.toString(), Module.calls.contains("onsinglechoiceselect[2, c]"));
	}

	@Test
	public void multiChoiceRaisesIndicesAndTexts() {
		// Index 0 is preselected, so clicking 2 gives a selection of 0 and 2.
		d.items(new String[] {"a", "b", "c"}).itemsCallbackMultiChoice(new int[] {0}).positiveText("ok");
		MaterialDialog md = shown();
		assertArrayEquals(new Integer[] {0}, md.getSelectedIndices());
		md.getListView().performItemClick(md.getListView().getChildAt(2), 2, 2);
		md.getActionButton(DialogAction.POSITIVE).performClick();
		AppRun.idle(0.1);
		assertTrue(Module.calls.toString(), Module.calls.contains("onselection[[0, 2], [a, c]]"));
		d.Initialize(ba, "dlg");
		d.items(new String[] {"a"}).itemsCallbackMultiChoice(null);
		// A null preselection starts with nothing selected.
		assertEquals(0, shown().getSelectedIndices().length);
	}

	@Test
	public void plainListRaisesItemsCb() {
		d.items(new String[] {"a", "b"}).itemsCallback();
		MaterialDialog md = shown();
		// A plain list raises its event on the item click itself, without a positive button.
		md.getListView().performItemClick(md.getListView().getChildAt(1), 1, 1);
		AppRun.idle(0.1);
		assertTrue(Module.calls.toString(), Module.calls.contains("onitemscb[1, b]"));
	}

	@Test
	public void progressIsSetOnTheBuiltDialog() {
		// False with 150 gives a progress bar whose maximum is 150.
		d.content("c").progressType(false, 150);
		MaterialDialog md = shown();
		// setProgress after showing changes the built dialog, not only the builder.
		d.setProgress(42);
		assertEquals(42, md.getCurrentProgress());
		assertEquals(150, md.getMaxProgress());
	}

	@Test
	public void resSettersLookNamesUpAndPassZeroForAMissingOne() {
		// Resources are looked up by name: "search" and "start" are resource names in the app.
		d.contentRes("search").positiveTextRes("start");
		MaterialDialog md = shown();
		assertEquals("جستجو", md.getContentView().getText().toString());
		assertEquals("شروع", md.getActionButton(DialogAction.POSITIVE).getText().toString());
		android.content.res.Resources.NotFoundException e = org.junit.Assert.assertThrows(
				android.content.res.Resources.NotFoundException.class, () -> d.titleColorRes("no_such_colour"));
		assertTrue(e.getMessage().contains("0x0"));
	}
}

// Stand-in for the startviewpager B4A library (not served): a first-run intro pager. Each page
// shows its picture in a coloured circle, its title and its text on the page colour; dots below
// show the page, and the start button raises <event>_Click on the module.
package b4a.hitexroid.b4a;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class startviewpager {
	public boolean _ripple = true;
	private BA ba;
	private PanelWrapper parent;
	private String eventName;
	private int lastPage;
	private List circleColors, pageColors, titles, texts, pictures;
	private int indicatorOn, indicatorOff;
	private int titleColor, titleSize, textColor, textSize;
	private String titleFont, textFont;
	private String buttonText, buttonFont;
	private int buttonColor, buttonTextSize, buttonTextColor;

	/** lastPage: the index of the last page. */
	public String _initialize(BA ba, PanelWrapper parent, Object module, String eventName, int lastPage) {
		this.ba = ba;
		this.parent = parent;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.lastPage = lastPage;
		return "";
	}

	public String _circlecolors(List colors) {
		circleColors = colors;
		return "";
	}

	public String _pagecolors(List colors) {
		pageColors = colors;
		return "";
	}

	public String _indicatorscolor(int selected, int unselected) {
		indicatorOn = selected;
		indicatorOff = unselected;
		return "";
	}

	public String _textsetting(int titleColor, int titleSize, String titleFont, int textColor, int textSize, String textFont) {
		this.titleColor = titleColor;
		this.titleSize = titleSize;
		this.titleFont = titleFont;
		this.textColor = textColor;
		this.textSize = textSize;
		this.textFont = textFont;
		return "";
	}

	public String _buttonsetting(String text, int color, int textSize, int textColor, String font) {
		buttonText = text;
		buttonColor = color;
		buttonTextSize = textSize;
		buttonTextColor = textColor;
		buttonFont = font;
		return "";
	}

	public String _addtext_and_pictures(List titles, List texts, List pictures) {
		this.titles = titles;
		this.texts = texts;
		this.pictures = pictures;
		return "";
	}

	public String _build() throws Exception {
		final Context c = ba.context;
		int w = parent.getWidth() > 0 ? parent.getWidth() : parent.getObject().getWidth();
		int h = parent.getHeight() > 0 ? parent.getHeight() : parent.getObject().getHeight();
		final View[] pages = new View[lastPage + 1];
		for (int i = 0; i <= lastPage; i++)
			pages[i] = page(c, i, w);
		ViewPager pager = new ViewPager(c);
		pager.setId(View.generateViewId());
		pager.setAdapter(new PagerAdapter() {
			public int getCount() {
				return pages.length;
			}

			public boolean isViewFromObject(View view, Object o) {
				return view == o;
			}

			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages[position]);
				return pages[position];
			}

			public void destroyItem(ViewGroup container, int position, Object o) {
				container.removeView((View) o);
			}
		});
		parent.AddView(pager, 0, 0, w, h);
		final LinearLayout dots = new LinearLayout(c);
		dots.setGravity(Gravity.CENTER);
		for (int i = 0; i <= lastPage; i++)
			dots.addView(new View(c), new LinearLayout.LayoutParams(Common.DipToCurrent(10), Common.DipToCurrent(10)));
		parent.AddView(dots, 0, h - Common.DipToCurrent(40), w, Common.DipToCurrent(20));
		ViewPager.SimpleOnPageChangeListener l = new ViewPager.SimpleOnPageChangeListener() {
			public void onPageSelected(int position) {
				for (int i = 0; i < dots.getChildCount(); i++) {
					GradientDrawable d = new GradientDrawable();
					d.setShape(GradientDrawable.OVAL);
					d.setColor(i == position ? indicatorOn : indicatorOff);
					dots.getChildAt(i).setBackground(d);
				}
			}
		};
		pager.addOnPageChangeListener(l);
		l.onPageSelected(0);
		Button start = new Button(c);
		start.setText(buttonText);
		start.setBackgroundColor(buttonColor);
		start.setTextSize(buttonTextSize);
		start.setTextColor(buttonTextColor);
		start.setTypeface(Common.Typeface.LoadFromAssets(buttonFont));
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(startviewpager.this, eventName + "_click");
			}
		});
		parent.AddView(start, w - Common.DipToCurrent(110), h - Common.DipToCurrent(60), Common.DipToCurrent(100),
				Common.DipToCurrent(50));
		return "";
	}

	private View page(Context c, int i, int width) throws Exception {
		LinearLayout page = new LinearLayout(c);
		page.setOrientation(LinearLayout.VERTICAL);
		page.setGravity(Gravity.CENTER_HORIZONTAL);
		page.setBackgroundColor((Integer) pageColors.Get(i));
		ImageView picture = new ImageView(c);
		GradientDrawable circle = new GradientDrawable();
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor((Integer) circleColors.Get(i));
		picture.setBackground(circle);
		picture.setImageBitmap(Common.LoadBitmap(Common.File.getDirAssets(), (String) pictures.Get(i)).getObject());
		int size = width / 2;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
		lp.topMargin = Common.DipToCurrent(60);
		page.addView(picture, lp);
		page.addView(text(c, (String) titles.Get(i), titleColor, titleSize, titleFont));
		page.addView(text(c, (String) texts.Get(i), textColor, textSize, textFont));
		return page;
	}

	private TextView text(Context c, String s, int color, int size, String font) {
		TextView t = new TextView(c);
		t.setText(s);
		t.setTextColor(color);
		t.setTextSize(size);
		t.setGravity(Gravity.CENTER);
		t.setPadding(Common.DipToCurrent(20), Common.DipToCurrent(16), Common.DipToCurrent(20), 0);
		t.setTypeface(Common.Typeface.LoadFromAssets(font));
		return t;
	}
}

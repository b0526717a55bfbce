// Stand-in for B4A's ListViewWrapper (not served): a ListView of single-line and two-line rows
// whose look comes from the SingleLineLayout and TwoLinesAndBitmap templates; a tap raises
// <event>_ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Initialize throws UnsupportedOperationException here, since create is not overridden, unlike
 * B4A's ListView, whose Initialize makes a new list view.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	private SingleLineLayout single;
	private TwoLinesAndBitmapLayout two;

	public static class SingleLineLayout {
		public LabelWrapper Label;
	}

	public static class TwoLinesAndBitmapLayout {
		public LabelWrapper Label;
		public Drawable Background;
	}

	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] row = rows.get(position);
			Context c = parent.getContext();
			TextView template = row[1] == null ? getSingleLineLayout().Label.getObject() : getTwoLinesAndBitmap().Label.getObject();
			TextView t = new TextView(c);
			// Only the first text is drawn; a two-line row's second text in row[1] only selects
			// the two-line template and is never shown, unlike B4A, which shows it on a second
			// line. A null second text makes the row a single-line one.
			t.setText((CharSequence) row[0]);
			t.setTextColor(template.getTextColors());
			t.setTextSize(0, template.getTextSize());
			t.setGravity(template.getGravity());
			t.setTypeface(template.getTypeface());
			t.setMinHeight((int) (50 * c.getResources().getDisplayMetrics().density));
			if (row[1] == null)
				return t;
			LinearLayout l = new LinearLayout(c);
			if (getTwoLinesAndBitmap().Background != null)
				l.setBackground(getTwoLinesAndBitmap().Background);
			if (row[2] != null) {
				ImageView i = new ImageView(c);
				i.setImageBitmap((Bitmap) row[2]);
				l.addView(i);
			}
			l.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			return l;
		}
	};

	@Override
	public void setObject(ListView object) {
		super.setObject(object);
		object.setAdapter(adapter);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, rows.get(position)[0].toString());
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		if (single == null) {
			single = new SingleLineLayout();
			single.Label = label();
		}
		return single;
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		if (two == null) {
			two = new TwoLinesAndBitmapLayout();
			two.Label = label();
		}
		return two;
	}

	private LabelWrapper label() {
		TextView t = new TextView(getObject().getContext());
		t.setTextSize(18);
		return (LabelWrapper) ConvertToWrapper(new LabelWrapper(), t);
	}

	public void AddSingleLine(CharSequence text) {
		rows.add(new Object[] {text, null, null});
		adapter.notifyDataSetChanged();
	}

	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		rows.add(new Object[] {text1, text2, bitmap});
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}

	public int getSize() {
		return rows.size();
	}
}

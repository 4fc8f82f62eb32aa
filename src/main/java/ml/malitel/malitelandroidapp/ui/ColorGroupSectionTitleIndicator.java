/*
 * Fast-scroller bubble for SimpleSectionedRecyclerViewAdapter sections that shows only the first
 * character of the current section's title. The three constructors pass through to the library
 * view so it can be created from code or inflated from XML.
 */
package ml.malitel.malitelandroidapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import ml.malitel.malitelandroidapp.contact.SimpleSectionedRecyclerViewAdapter;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;

public class ColorGroupSectionTitleIndicator extends SectionTitleIndicator<SimpleSectionedRecyclerViewAdapter.Section> {

	public ColorGroupSectionTitleIndicator(Context context) {
		super(context);
	}

	public ColorGroupSectionTitleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ColorGroupSectionTitleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	/**
	 * The title must be non-null and non-empty, or charAt(0) throws; a section titled "Alice"
	 * shows "A".
	 */
	@Override
	public void setSection(SimpleSectionedRecyclerViewAdapter.Section section) {
		// Show only the first character of the section title
		setTitleText(section.getTitle().charAt(0) + "");
	}
}

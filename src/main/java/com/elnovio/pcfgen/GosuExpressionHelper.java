/*
 * Finds the location id named by one navigation call such as "pcf.Foo.go(x)", checked against the
 * node map and an optional kind filter. A regex built once from the allowed method names captures
 * the id, the method and the argument text.
 */
package com.elnovio.pcfgen;

import com.elnovio.pcfgen.nodes.Forward;
import com.elnovio.pcfgen.nodes.LocationGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GosuExpressionHelper {

	private static final Pattern _navMethodPattern;

	public static final String DRILLDOWN_NAV_METHOD = "drilldown";

	/**
	 * The result is null for null text, for text that is not wholly one call, for an unknown id or
	 * for a node the filter rejects.
	 */
	public static String getLocationIdFromNavAction(String expression, boolean onlyFindLocationGroup, boolean onlyFindContentLocation, IPCFNodeMap nodeMap) {
		if (onlyFindLocationGroup && onlyFindContentLocation) {
            throw new IllegalArgumentException("No location is both a LG and a content location");
		}

        String locationID = null;
        Matcher matcher = getNavMethodRegexp(expression);
        if (matcher != null) {
            List<String> locations = new ArrayList<String>();
            // The whole text must match, so "pcf.Foo.go(x); y" fails because the argument group
            // cannot contain ';'.
            if (matcher.matches()) {
                String locationId = getLocationIdFromRegexp(matcher);
                PCFNode locationNode = nodeMap.getNode(locationId);
                if (locationNode != null
                        && (!onlyFindLocationGroup || locationNode instanceof LocationGroup)
                        && (!onlyFindContentLocation || !(locationNode instanceof LocationGroup || locationNode instanceof Forward))) {
                    locations.add(locationId);
				}
            }
            // At most one id is ever added, so this is either that id or null.
            locationID = locations.size() == 1 ? locations.get(0) : null;
        }
		return locationID;
    }

	/**
	 * Keep this above the static block: static initializers run in text order, and the block reads
	 * this array.
	 */
	public static final String NAV_METHOD_NAMES[] = new String[] {DRILLDOWN_NAV_METHOD, "go", "goInMain", "goInWorkspace", "printPage", "push"};

	static {
		String regexp = "(pcf.)?(\\w*)\\.[ ]*(";
		for (int i = 0; i < NAV_METHOD_NAMES.length; i++) {
			String navMethodName = NAV_METHOD_NAMES[i];
			if (i != 0) {
				regexp += "|";
			}
			regexp += navMethodName;
		}
		regexp += ")[ ]*(\\([^;]*\\))"; // Second "(" catches the args including parens, then we expect a ")"
		_navMethodPattern = Pattern.compile(regexp);
	}

	private static Matcher getNavMethodRegexp(String expression) {
		if (expression == null) {
			return null;
		}
		return _navMethodPattern.matcher(expression);
	}

	/**
	 * In "pcf.Foo.push(a)", group 2 is "Foo", group 3 is "push" and group 4 is "(a)".
	 */
	private static String getLocationIdFromRegexp(Matcher matcher) {
		return matcher.group(2);
	}

	private static String getNavMethodFromRegexp(Matcher matcher) {
		return matcher.group(3);
	}

	private static String getLocationArgsFromRegexp(Matcher matcher) {
		return matcher.group(4);
	}

}

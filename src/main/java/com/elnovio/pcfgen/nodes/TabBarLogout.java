/*
 * Tab bar link with no changes of its own, so it stays in the menu.
 */
package com.elnovio.pcfgen.nodes;

public class TabBarLogout extends TabBarLink
{
}

package com.elnovio.pcfgen.templates;

public class TemplateHacks {
  /**
   * When the menu has no "(", the three arguments are appended as a call, e.g. "M", "Person", "p",
   * "c" gives "M(Person, p, c)".
   */
  public static String replaceRequiredTypeVariable(String newContactMenu, String requiredContactType, String parentContact, String claim) {
    // Ideally here we would do a true parse, but that level of detail is not required here
    if (newContactMenu == null) {
      return "";
    }
    int firstParen = newContactMenu.indexOf("(");
    if (firstParen == -1) {
      return newContactMenu + "(" + requiredContactType + ", " + parentContact + ", " + claim + ")";
    }

    return newContactMenu;
  }

  public static String replaceRequiredTypeVariable(String newContactMenu, String requiredContactType, String parentContact) {
    // Ideally here we would do a true parse, but that level of detail is not required here
    if (newContactMenu == null) {
      return "";
    }
    int firstParen = newContactMenu.indexOf("(");
    if (firstParen == -1) {
      return newContactMenu + "(" + requiredContactType + ", " + parentContact + ")";
    }

    return newContactMenu;
  }
}

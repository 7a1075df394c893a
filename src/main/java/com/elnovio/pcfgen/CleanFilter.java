/*
 * Matches generated output file names back to the source file that produced them, so outputs of
 * deleted sources can be removed. Each constant compares target names, ignoring case, with a base
 * name built from the source name. Each constant also names the shared modal parent file, which
 * cleanDeleted in CodegenUtilities removes only once no surviving output maps to it.
 */
package com.elnovio.pcfgen;

import java.nio.file.Path;
import java.util.regex.Pattern;

/**
 * Different CleanFilter enums will need to handle different forms of generated code
 */
public enum CleanFilter
{
  /**
   * Source "Foo.bar.pcf" produces "Foo_bar.java", and its modal parent is "Foo.java".
   */
  TEST_FILTER
    {
      @Override
      public boolean isProducedBy( String sourceFile, Path targetFile )
      {
        String targetFileName = targetFile.getFileName().toString();
        return targetFileName.equalsIgnoreCase( stripSuffixAndReplaceDots( sourceFile ) + ".java" );
      }

      @Override
      public String getModalParentFileName( String sourceFile )
      {
        String modalBaseName = getModalBaseName( sourceFile );
        return modalBaseName == null ? null : modalBaseName + ".java";
      }
    },
  /**
   * Accepts the same base name ending in ".gs" or "MenuItem.gs"; for "Foo.bar.pcf" the modal
   * parent is "Foo.gs".
   */
  LIGHT_FILTER
    {
      @Override
      public boolean isProducedBy( String sourceFile, Path targetFile )
      {
        String targetFileName = targetFile.getFileName().toString();
        return targetFileName.equalsIgnoreCase( stripSuffixAndReplaceDots( sourceFile ) + ".gs" ) ||
               targetFileName.equalsIgnoreCase( stripSuffixAndReplaceDots( sourceFile ) + "MenuItem.gs" );
      }

      @Override
      public String getModalParentFileName( String sourceFile )
      {
        String modalBaseName = getModalBaseName( sourceFile );
        return modalBaseName == null ? null : modalBaseName + ".gs";
      }
    },
  COMPILED_FILTER
    {
      @Override
      public boolean isProducedBy( String sourceFile, Path targetFile )
      {
        String targetFileName = targetFile.getFileName().toString();
        // Quoting keeps dots in the name literal, so base "foo" accepts foo.pcfc,
        // fooentrypoint.pcfc, fooexpressions.gs and foo_templatepanel3.gst.
        String baseName = Pattern.quote( stripSuffixAndReplaceDots( sourceFile ).toLowerCase() );
        return targetFileName.toLowerCase().matches( baseName + "(entrypoint)?(\\.pcfc|expressions\\.gs)" ) ||
               targetFileName.toLowerCase().matches( baseName + "_templatepanel\\d+\\.gst" );
      }

      @Override
      public String getModalParentFileName( String sourceFile )
      {
        // Null means cleanDeleted never defers a compiled output as a modal parent.
        return null;
      }
    };

  public abstract boolean isProducedBy( String sourceFile, Path targetFile );

  public abstract String getModalParentFileName( String sourceFile );

  /**
   * Function that strips the last suffix from a filename, replacing the preceding extension dot
   * with an underscore.
   *
   * @param fileName The filename to process.
   * @return The filename without its last suffix.
   */
  private static String stripSuffixAndReplaceDots( String fileName )
  {
    // Joins the last two segments: "Foo.bar.pcf" gives "Foo_bar", "A.b.c.pcf" gives "A.b_c", and
    // "Foo.pcf" gives "Foo".
    int lastDot = fileName.lastIndexOf( '.' );
    int firstDot = fileName.lastIndexOf( '.', lastDot-1);
    if( firstDot != -1 )
    {
      return fileName.substring(0, firstDot) + "_" + fileName.substring(firstDot + 1, lastDot);
    }
    else
    {
      return fileName.substring(0, lastDot);
    }
  }

  /**
   * A ".pcf" name loses its last two segments, so "Foo.bar.pcf" gives "Foo" and a name with one
   * dot gives null. Any other name, such as output "Foo_bar.java", is cut at its last underscore,
   * giving "Foo", or null if it has none.
   */
  private static String getModalBaseName( String fileName )
  {
    if( fileName.endsWith(".pcf") )
    {
      int lastDot = fileName.lastIndexOf( '.' );
      int firstDot = fileName.lastIndexOf( '.', lastDot - 1 );
      if( firstDot != -1 )
      {
        return fileName.substring( 0, firstDot );
      }
      else
      {
        return null;
      }
    }
    else
    {
      int lastUnderscore = fileName.lastIndexOf( '_' );
      if( lastUnderscore != -1 )
      {
        return fileName.substring( 0, lastUnderscore );
      }
      else
      {
        return null;
      }
    }
  }

}

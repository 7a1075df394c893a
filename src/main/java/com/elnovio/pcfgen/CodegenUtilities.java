/*
 * Writes generated class source into an output directory and removes stale outputs. A Utility,
 * chosen by get from the delegate class, turns a CGClass into UTF-8 bytes. It skips the write when
 * another output directory already holds the same file, and rewrites its own copy only when the
 * bytes differ, reporting writes and deletions to the ProgressMonitor. The test variant embeds an
 * MD5 checksum constant so it can also match compiled classes in other outputs. cleanObsolete and
 * cleanDeleted prune a directory, and getRelativeRoot and relativize find the module root a PCF
 * path is taken relative to.
 */
package com.elnovio.pcfgen;

import com.google.common.base.Charsets;
import com.google.common.collect.Sets;
import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGOptions;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGField;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcfgen.api.internal.PcfCodegenDelegate;
import com.elnovio.pcfgen.api.internal.PcfTestCodegenDelegate;
import com.elnovio.pcfgen.api.internal.PcfcCodegenDelegate;
import com.elnovio.pl.codegen.api.ProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.DirectoryIteratorException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;

public class CodegenUtilities
{
  /**
   * True when the os.name property starts with "windows" in any case; it is read once at class
   * load and used by updateFileInternal.
   */
  private static final boolean IS_WINDOWS;

  static
  {
    String osName = System.getProperty( "os.name" );
    IS_WINDOWS = (osName != null && osName.toLowerCase().startsWith( "windows" ));
  }

  /**
   * Compares exact classes, so a subclass of a delegate, or any other class, gets null; the light
   * and full utilities behave exactly like Utility.
   */
  public static Utility get( final Class<?> c, Path outputPath )
  {
    if( c == PcfcCodegenDelegate.class )
    {
      return new FullCodegenUtility( outputPath );
    }
    if( c == PcfTestCodegenDelegate.class )
    {
      return new TestCodegenUtility( outputPath );
    }
    if( c == PcfCodegenDelegate.class )
    {
      return new LightCodegenUtility( outputPath );
    }
    return null;
  }

  public static class Utility
  {
    /**
     * Name of the String constant that the test utility adds to generated classes and later looks
     * up in compiled class files.
     */
    public static final String CHECKSUM_NAME = "CHECKSUM";

    protected Path _outputPath;

    /**
     * Plain byte-for-byte comparison, used when no comparator is passed to isShadowing.
     */
    private OutputComparator defaultComparator = new OutputComparator()
    {
      @Override
      public boolean outputsEqual( byte[] newContent, byte[] current )
      {
        return Arrays.equals( newContent, current );
      }
    };

    /**
     * Private, so only the nested subclasses here can construct a utility, through get.
     */
    private Utility( Path outputPath )
    {
      _outputPath = outputPath;
    }

    /**
     * Deletes .java, .gs and .pcfc files directly in the directory whose path is not in processed;
     * subdirectories are not walked and .pcf files are kept. Matching uses Path equality, so
     * processed must hold paths in the same form as the resolved directory entries. A missing
     * directory is a no-op.
     */
    public void cleanObsolete( String relativePath, Set<Path> processed, ProgressMonitor monitor ) throws IOException
    {
      Path path = getTargetPath( relativePath );
      if( !Files.isDirectory( path ) )
      {
        return;
      }
      try
      {
        try( DirectoryStream<Path> stream = Files.newDirectoryStream( path,
                                                                      new DirectoryStream.Filter<Path>()
                                                                      {
                                                                        public boolean accept( Path entry ) throws IOException
                                                                        {
                                                                          return FileExtensionFilter.JAVA.accept( entry ) || FileExtensionFilter.GOSU.accept( entry ) || FileExtensionFilter.PCFC.accept( entry );
                                                                        }
                                                                      }
          ) )
        {
          for( Path file : stream )
          {
            if( !processed.contains( file ) )
            {
              deleteFile( file, monitor );
            }
          }
        }
      }
      catch( DirectoryIteratorException e )
      {
        // Iteration wraps I/O failures in DirectoryIteratorException; rethrowing the cause gives
        // callers a plain IOException.
        throw e.getCause();
      }
    }

    /**
     * Deletes outputs of deleted sources but holds back shared modal parents until the whole
     * listing has been seen, since an output that still uses a parent may come later. Example with
     * TEST_FILTER and deleted "Foo.bar.pcf": "Foo.java" is deferred, "Foo_bar.java" is deleted at
     * once, and "Foo_baz.java" maps to "Foo.java", so the parent is kept.
     */
    public void cleanDeleted( String relativePath, Collection<Path> deletedFiles, CleanFilter filter, ProgressMonitor monitor ) throws IOException
    {
      Path path = getTargetPath( relativePath );
      if( !Files.isDirectory( path ) )
      {
        return;
      }

      Set<String> modalBaseClassesToLeaveAlone = new HashSet<>();
      Set<Path> modalBaseClassesToPotentiallyDelete = new HashSet<>();
      try
      {
        try( DirectoryStream<Path> stream = Files.newDirectoryStream( path ) )
        {
          for( Path file : stream )
          {
            // The modal-parent check comes first, so a parent that also matches a deleted source
            // is deferred rather than deleted directly.
            if( isModalParentProducedByDeletedFile( file, deletedFiles, filter ) )
            {
              modalBaseClassesToPotentiallyDelete.add( file );
            }
            else if( isProducedByDeletedFile( file, deletedFiles, filter ) )
            {
              deleteFile( file, monitor );
            }
            else
            {
              // Reached only for entries that are kept, so only surviving outputs can protect a
              // parent.
              String possibleModalFileName = filter.getModalParentFileName( file.getFileName().toString() );
              if( possibleModalFileName != null )
              {
                modalBaseClassesToLeaveAlone.add( possibleModalFileName );
              }
            }
          }
        }
      }
      catch( DirectoryIteratorException e )
      {
        throw e.getCause();
      }
      for( Path baseClassToPotentiallyDelete : modalBaseClassesToPotentiallyDelete )
      {
        if( !modalBaseClassesToLeaveAlone.contains( baseClassToPotentiallyDelete.getFileName().toString() ) )
        {
          deleteFile( baseClassToPotentiallyDelete, monitor );
        }
      }
    }

    /**
     * Only the file name of each deleted path is used, so deleted sources with the same name in
     * different folders match alike.
     */
    private boolean isProducedByDeletedFile( Path file, Collection<Path> deletedFiles, CleanFilter filter )
    {
      for( Path deletedFile : deletedFiles )
      {
        String deletedFileName = deletedFile.getFileName().toString();
        if( filter.isProducedBy( deletedFileName, file ) )
        {
          return true;
        }
      }
      return false;
    }

    /**
     * Compares names exactly, while isProducedBy ignores case.
     */
    private boolean isModalParentProducedByDeletedFile( Path file, Collection<Path> deletedFiles, CleanFilter filter )
    {
      for( Path deletedFile : deletedFiles )
      {
        String deletedFileName = deletedFile.getFileName().toString();
        String possibleModalParentFile = filter.getModalParentFileName( deletedFileName );
        if( possibleModalParentFile != null && possibleModalParentFile.equals( file.getFileName().toString() ) )
        {
          return true;
        }
      }
      return false;
    }

    protected Path getTargetPath( String relativePath )
    {
      return _outputPath.resolve( relativePath );
    }

    /**
     * Returns the first output, in the collection's iteration order, that contains relativePath;
     * it returns null when outputs is null or none has the file.
     */
    protected Path findInLowerOutput( Collection<Path> outputs, String relativePath )
    {
      if( outputs == null )
      {
        return null;
      }
      for( Path output : outputs )
      {
        Path shadowed = output.resolve( relativePath );
        if( Files.exists( shadowed ) )
        {
          return shadowed;
        }
      }
      return null;
    }

    protected int isShadowing( Collection<Path> outputs, byte[] contents, String relativePath, ProgressMonitor monitor ) throws IOException
    {
      return isShadowing( outputs, contents, relativePath, defaultComparator, monitor );
    }

    /**
     * Returns EXIST_AND_EQUAL when another output holds a file the comparator accepts, and then
     * also deletes this utility's own file at relativePath. It returns EXIST_AND_NOT_EQUAL when
     * the other copy differs, and MISSING when no other output has the path.
     */
    protected int isShadowing( Collection<Path> outputs, byte[] contents, String relativePath,
                                OutputComparator comparator, ProgressMonitor monitor ) throws IOException
    {
      // Check for lower output to allow ignoring of current file
      Path shadowedPath = findInLowerOutput( outputs, relativePath );
      Path targetPath = getTargetPath( relativePath );
      if( shadowedPath != null )
      {
        byte[] shadowed = Files.readAllBytes( shadowedPath );
        if( comparator.outputsEqual( contents, shadowed ) )
        {
          if( Files.exists( targetPath ) )
          {
            deleteFile( targetPath, monitor );
          }
          return OutputComparator.EXIST_AND_EQUAL;
        }
        return OutputComparator.EXIST_AND_NOT_EQUAL;
      }

      return OutputComparator.MISSING;
    }

    protected void deleteFile( Path path, ProgressMonitor monitor ) throws IOException
    {
      Files.delete( path );
      monitor.registerDeletedFile( path );
    }

    /**
     * Classes skipped because another output already holds them come back as null and are left out
     * of the result.
     */
    public Set<Path> updateClasses( List<CGClass> classes, CGOptions options, Collection<Path> otherOutputs, ProgressMonitor monitor ) throws IOException
    {
      Set<Path> results = Sets.newHashSet();
      for( CGClass topClass : classes )
      {
        Path result = updateClass( topClass, options, otherOutputs, monitor );
        if( result != null )
        {
          results.add( result );
        }
      }
      return results;
    }

    public Path updateClass( CGClass cgClass, CGOptions options, Collection<Path> otherOutputs, ProgressMonitor monitor )
      throws IOException
    {
      // Uses the class's own file path as the relative output path.
      return updateClass( cgClass, cgClass.getFilePath(), options, otherOutputs, monitor );
    }

    public Path updateClass( CGClass cgClass, String relativePath, CGOptions options,
                                   Collection<Path> otherOutputs, ProgressMonitor monitor ) throws IOException
    {
      return updateFile( relativePath, getClassContents( cgClass, options ), otherOutputs, monitor );
    }

    /**
     * Returns null without writing when another output has identical bytes; in that case
     * isShadowing has also removed any local copy.
     */
    public Path updateFile( String relativePath, byte[] contents, Collection<Path> otherOutputs, ProgressMonitor monitor )
      throws IOException
    {
      if( isShadowing( otherOutputs, contents, relativePath, monitor ) == OutputComparator.EXIST_AND_EQUAL )
      {
        return null;
      }
      return updateFileInternal( contents, relativePath, monitor );
    }

    /**
     * Returns the target path even when the file was already current and nothing was written, but
     * registers it with the monitor only when it writes.
     */
    protected Path updateFileInternal( byte[] contents, String relativePath, ProgressMonitor monitor ) throws IOException
    {
      // only write the file out to disk if it isn't already up to date
      boolean isUpToDate = false;
      Path targetPath = getTargetPath( relativePath );
      boolean exists = Files.exists( targetPath );
      if( exists )
      {
        byte[] current = Files.readAllBytes( targetPath );
        isUpToDate = Arrays.equals( contents, current );
      }
      if( !isUpToDate )
      {
        // Parent directories may not exist yet for a new file.
        Files.createDirectories( targetPath.getParent() );
        Files.write( targetPath, contents );
        // Done only for a file that already existed; a failed rename is reported as a warning and
        // does not fail the write.
        if( exists && IS_WINDOWS && !updateFileName( targetPath ) )
        {
          monitor.warn( "Unable to update the file name of '" + targetPath + "'" );
        }

        monitor.registerOutputFile( targetPath );
      }
      return targetPath;
    }

    // Renames the file onto its own path name so the name stored on disk matches the target path
    private boolean updateFileName( Path targetPath )
    {
      File file = targetPath.toFile();
      String newName = targetPath.getFileName().toString();
      File newFile = new File( targetPath.getParent().toFile(), newName );
      return file.renameTo( newFile );
    }

    /**
     * Renders through a fresh CGContext on each call, so rendering again after changing the
     * CGClass reflects the change, which the test utility relies on.
     */
    protected byte[] getClassContents( CGClass cgClass, CGOptions options )
    {
      final CGContext context = new CGContext( cgClass, options );
      cgClass.writeClassSource( context );
      return context.getCode().getBytes( Charsets.UTF_8 );
    }
  }

  private static class LightCodegenUtility extends Utility
  {
    private LightCodegenUtility( Path outputPath )
    {
      super( outputPath );
    }
  }

  private static class FullCodegenUtility extends Utility
  {
    private FullCodegenUtility( Path outputPath )
    {
      super( outputPath );
    }
  }

  /**
   * Acts as its own OutputComparator, matching a checksum against the constant stored in a
   * compiled class.
   */
  private static class TestCodegenUtility extends Utility implements OutputComparator
  {
    private TestCodegenUtility( Path outputPath )
    {
      super( outputPath );
    }

    public Path updateClass( CGClass cgClass, String relativePath, CGOptions options,
                             Collection<Path> otherOutputs, ProgressMonitor monitor ) throws IOException
    {
      // An instance of this utility is designed to avoid regenerating unmodified files.
      // It is a 2 step process:
      // 1. compute the checksum of the generated ".java" and add it as a constant.
      // 2. regenerate the ".java" file + checksum constant in the output location if it does not
      //    exist or if it exists but the checksum constants is out of date.
      byte[] contents = getClassContents( cgClass, options );
      // The MD5 is taken over the source without the checksum field, so the stored value describes
      // the rest of the class.
      byte[] checksum = getChecksum( contents );

      // Add checksum and regenerate contents
      addChecksum( cgClass, checksum );
      // The second rendering includes the CHECKSUM constant, and this is the content that is
      // compared and written.
      byte[] contentsWithChecksum = getClassContents( cgClass, options );

      // Check modified content in shadowing output and update if out of dated
      int result = isShadowing( otherOutputs, contentsWithChecksum, relativePath, monitor );
      // EXIST_AND_NOT_EQUAL skips the class-file check and falls through to writing.
      if( result == EXIST_AND_EQUAL )
      {
        // Content matches file in other output
        return null;
      }
      else if( result == MISSING )
      {
        // trying to determine if the lower level has the compiled code or not - ".java" => ".class"
        final String relativePathToClass = relativePath.substring( 0, relativePath.lastIndexOf( ".java" ) ) + ".class";
        // Passes the raw checksum with this comparator, so a .class at the same relative path
        // matches when its CHECKSUM constant equals the hex string. relativePath must contain
        // ".java". On a match, isShadowing also deletes a .class at that path in this output.
        result = isShadowing( otherOutputs, checksum, relativePathToClass, this, monitor );
        if( result == EXIST_AND_EQUAL )
        {
          // Content matches file in other output
          return null;
        }
      }
      // Reached when neither a matching .java nor a matching .class exists in another output.
      return updateFileInternal( contentsWithChecksum, relativePath, monitor );
    }

    /**
     * Here the first argument is the raw checksum and the second is the bytes of a compiled class.
     */
    public boolean outputsEqual( byte[] checksum, byte[] shadowed )
    {
      if( checksum == null || shadowed == null )
      {
        return false;
      }
      // compare checksums if available
      String checksumString = checksumToString( checksum );
      // shadowed must be a readable class file, since checkFieldValue parses it with ASM.
      return checkFieldValue( shadowed, CHECKSUM_NAME, checksumString );
    }

    private static String checksumToString( byte[] toConvert )
    {
      StringBuilder sb = new StringBuilder();
      for( byte b : toConvert )
      {
        // OR-ing 0x100 forces three hex digits and substring(1, 3) keeps the last two, giving
        // zero-padded lowercase pairs. Byte 0x0A becomes "10a" then "0a", and -1 becomes "1ff"
        // then "ff"; a 16-byte MD5 gives 32 characters.
        sb.append( Integer.toHexString( (b & 0xFF) | 0x100 ).substring( 1, 3 ) );
      }
      return sb.toString();
    }

    /**
     * A missing MD5 provider becomes an IOException, so callers handle a single exception type.
     */
    private byte[] getChecksum( byte[] contents ) throws IOException
    {
      try
      {
        MessageDigest md = MessageDigest.getInstance( "MD5" );
        return md.digest( contents );
      }
      catch( NoSuchAlgorithmException e )
      {
        throw new IOException( "Unable to produce checksum using MD5 hash", e );
      }
    }

    private void addChecksum( CGClass cgClass, byte[] checksum )
    {
      // A public static final String initialised with a literal is a compile-time constant, so its
      // value ends up as the field's constant value in the class file, which checkFieldValue
      // reads.
      CGField f = cgClass.addField( String.class.getName(), CHECKSUM_NAME, new CGModifier[]{CGModifier.PUBLIC, CGModifier.FINAL, CGModifier.STATIC} );
      f.setInitializer( CGUtil.lit( checksumToString( checksum ) ) );
    }
  }

  /**
   * Check the specified class (as bytes) for a field with a specific name and value
   *
   * @return true if field exists with the same value, false otherwise
   */
  public static boolean checkFieldValue( final byte[] classBytes, final String fieldName, final Object fieldValue )
  {
    // One-element array so the anonymous visitor can set the result.
    final boolean[] checksumsEqual = {false};
    // Class Reader to inspect the classBytes and check if it contains the required field
    ClassVisitor classVisitor = new ClassVisitor( Opcodes.ASM7 )
    {
      @Override
      public FieldVisitor visitField( int access, String name, String desc, String signature, Object value )
      {
        // value is the field's constant initial value as ASM reports it, or null if there is none,
        // so a field without a constant never matches a non-null fieldValue.
        if( name.equals( fieldName ) && Objects.equals( fieldValue, value ) )
        {
          checksumsEqual[0] = true;
        }
        // Returning null skips visiting the field's annotations and attributes; the declaration
        // alone is enough.
        return null;
      }
    };
    // Class reader at the input byte array
    ClassReader classReader = new ClassReader( classBytes );
    // Launch the ClassVisitor
    classReader.accept( classVisitor, 0 );
    // return the result
    return checksumsEqual[0];
  }

  /**
   * Matches the end of the file name case-sensitively; cleanObsolete uses JAVA, GOSU and PCFC.
   */
  private enum FileExtensionFilter implements DirectoryStream.Filter<Path>
  {
    JAVA( ".java" ), GOSU( ".gs" ), PCF(".pcf"), PCFC(".pcfc");

    private final String _extension;

    FileExtensionFilter( String extension )
    {
      _extension = extension;
    }

    public boolean accept( Path entry ) throws IOException
    {
      return entry.getFileName().toString().endsWith( _extension );
    }
  }



  /**
   * Keeps file-scheme outputs, takes each one's parent, and keeps the parents that contain
   * pcfFile, comparing whole name elements. Example: outputs /m/a/out and /m/b/out with pcfFile
   * /m/a/src/X.pcf give /m/a. More than one match throws IllegalStateException, and no match falls
   * back to basePath.
   */
  public static Path getRelativeRoot( Path pcfFile, Path basePath, Collection<Path> otherOutputs )
  {
    // Default to the given base path.
    Path relativeRoot = basePath;

    // Use the parent of the file-system output that contains the pcf file, if there is exactly one.
    List<Path> otherRoot = otherOutputs
      .stream()
      .filter(path -> path.getFileSystem().provider().getScheme().equalsIgnoreCase("file"))
      .map( Path::getParent )
      .filter( Objects::nonNull )
      .filter( pcfFile::startsWith )
      .collect( Collectors.toList() );
    if( otherRoot.size() > 1 )
    {
      throw new IllegalStateException( "Unable to uniquely determine module root for " + pcfFile.toString() );
    }
    if( otherRoot.size() == 1 )
    {
      relativeRoot = otherRoot.get( 0 );
    }
    return relativeRoot;
  }

  /**
   * Returns a URI relative to relativeRoot, falling back to the parent of a file-scheme output
   * that contains the source; with no such parent, the absolute URI comes back unchanged.
   */
  public static URI relativize( Path sourceAbsolutePath, Path relativeRoot, Collection<Path> otherOutputs )
  {
    URI relativePath = relativeRoot.toUri().relativize( sourceAbsolutePath.toUri() );
    // URI.relativize returns its argument unchanged when the root is not a prefix, which is how a
    // source outside relativeRoot is detected.
    if( relativePath.equals( sourceAbsolutePath.toUri() ) )
    {
      // Not under the given root; try the parent of the file-system output that contains the source.
      List<Path> otherRoot = otherOutputs
        .stream()
        .filter(path -> path.getFileSystem().provider().getScheme().equalsIgnoreCase("file"))
        .map( Path::getParent )
        .filter( sourceAbsolutePath::startsWith )
        .collect( Collectors.toList() );
      // Several containing parents make the root ambiguous, as in getRelativeRoot.
      if( otherRoot.size() > 1 )
      {
        throw new IllegalStateException( "Unable to uniquely determine module root for " + sourceAbsolutePath.toString() );
      }
      if( otherRoot.size() == 1 )
      {
        relativePath = otherRoot.get( 0 ).toUri().relativize( sourceAbsolutePath.toUri() );
      }
    }
    return relativePath;
  }

  /**
   * Result codes returned by isShadowing, plus the comparison it applies to an existing file in
   * another output.
   */
  private interface OutputComparator
  {
    int EXIST_AND_EQUAL = 1;
    int EXIST_AND_NOT_EQUAL = 2;
    int MISSING = 3;

    boolean outputsEqual( byte[] newContent, byte[] current );
  }
}

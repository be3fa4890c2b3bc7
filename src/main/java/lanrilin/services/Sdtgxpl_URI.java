/*
 * Decodes percent-escaped text into a string. Every character is collected as UTF-8 bytes, and the
 * whole byte stream is turned back into text at the end; the constructor ignores its arguments.
 */
package lanrilin.services;

import com.genexus.ModelContext;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class Sdtgxpl_URI
{
   public Sdtgxpl_URI( int remoteHandle ,
                       ModelContext context )
   {
   }

   public String decode( String text )
   {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream() ;
      int i = 0 ;
      while ( i < text.length() )
      {
         char c = text.charAt( i) ;
         // Only a percent sign followed by two hex digits is decoded, so "a%2Fb" gives "a/b",
         // while "%zz" or a trailing "%4" is copied as it stands.
         if ( c == '%' && i + 2 < text.length() && Character.digit( text.charAt( i + 1), 16) >= 0 && Character.digit( text.charAt( i + 2), 16) >= 0 )
         {
            bytes.write( Integer.parseInt( text.substring( i + 1, i + 3), 16));
            i = i + 3 ;
         }
         else
         {
            // Other characters are re-encoded as UTF-8 so they join the decoded bytes in one
            // stream; a plus sign stays a plus sign.
            byte[] chars = new String( Character.toChars( text.codePointAt( i))).getBytes( StandardCharsets.UTF_8) ;
            bytes.write( chars, 0, chars.length);
            i = i + Character.charCount( text.codePointAt( i)) ;
         }
      }
      return new String( bytes.toByteArray(), StandardCharsets.UTF_8) ;
   }
}

/*
 * Builds a string key for a field so that a plain string sort puts fields in the wanted order. The
 * key is a one-letter prefix chosen from the field's visibility, type and axis, followed by the
 * field's position formatted to ten characters. The two flags let the caller merge the type and
 * axis distinctions into a single group.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getsortableposition extends GXProcedure
{
   public gxpl_getsortableposition( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getsortableposition.class), "" );
   }

   public gxpl_getsortableposition( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the key directly instead of through a caller-supplied array.
    */
   public String executeUdp( Sdtgxpl_Field aP0 ,
                             boolean aP1 ,
                             boolean aP2 )
   {
      outSortablePosition = new String[] {""} ;
      execute_int(aP0, aP1, aP2, outSortablePosition );
      return outSortablePosition[0] ;
   }

   public void execute( Sdtgxpl_Field aP0 ,
                        boolean aP1 ,
                        boolean aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_Field aP0 ,
                             boolean aP1 ,
                             boolean aP2 ,
                             String[] aP3 )
   {
      gxpl_getsortableposition.this.AV11Field = aP0;
      gxpl_getsortableposition.this.AV13IgnoreType = aP1;
      gxpl_getsortableposition.this.AV14IgnoreAxis = aP2;
      gxpl_getsortableposition.this.outSortablePosition = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // A field whose Visible is "Never" skips every other test and gets prefix "Z" with position
      // 0, which places it after the A to D groups in an ascending sort.
      if ( ( GXutil.strcmp(AV11Field.getgxTv_Sdtgxpl_Field_Visible(), "Never") != 0 ) )
      {
         // With IgnoreType set, type and axis are not consulted, so every visible field shares one
         // prefix and only its position orders it.
         if ( AV13IgnoreType )
         {
            AV10Prefix = httpContext.getMessage( "A", "") ;
            AV12Position = AV11Field.getgxTv_Sdtgxpl_Field_Position() ;
         }
         else
         {
            // A visible axis field gets A for rows, B for columns or C for pages, or one shared
            // prefix when IgnoreAxis is set. Any non-axis field gets D, so axis fields on those
            // three axes sort before it.
            if ( ( GXutil.strcmp(AV11Field.getgxTv_Sdtgxpl_Field_Type(), "Axis") == 0 ) )
            {
               if ( AV14IgnoreAxis )
               {
                  AV10Prefix = httpContext.getMessage( "A", "") ;
               }
               else if ( ( GXutil.strcmp(AV11Field.getgxTv_Sdtgxpl_Field_Axis(), "Rows") == 0 ) )
               {
                  AV10Prefix = "A" ;
               }
               else if ( ( GXutil.strcmp(AV11Field.getgxTv_Sdtgxpl_Field_Axis(), "Columns") == 0 ) )
               {
                  AV10Prefix = "B" ;
               }
               else if ( ( GXutil.strcmp(AV11Field.getgxTv_Sdtgxpl_Field_Axis(), "Pages") == 0 ) )
               {
                  AV10Prefix = "C" ;
               }
            }
            else
            {
               AV10Prefix = "D" ;
            }
            // For an axis field whose Axis matches none of the three names, the prefix stays empty
            // from initialize and the key is just the formatted position.
            AV12Position = AV11Field.getgxTv_Sdtgxpl_Field_Position() ;
         }
      }
      else
      {
         AV10Prefix = "Z" ;
         AV12Position = 0 ;
      }
      // The position is formatted as an 8-wide integer and left-padded with "0" to 10 characters.
      // Keys that share a prefix therefore have equal length and compare character by character.
      AV8SortablePosition = AV10Prefix+GXutil.padl( GXutil.str( AV12Position, 8, 0), (short)(10), "0") ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.outSortablePosition[0] = AV8SortablePosition;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV8SortablePosition = "" ;
      AV10Prefix = "" ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV12Position ;
   private String AV8SortablePosition ;
   private String AV10Prefix ;
   private boolean AV13IgnoreType ;
   private boolean AV14IgnoreAxis ;
   private String[] outSortablePosition ;
   private Sdtgxpl_Field AV11Field ;
}

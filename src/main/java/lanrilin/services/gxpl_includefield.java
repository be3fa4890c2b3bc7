/*
 * Decides whether a field takes part in the visible data field list that gxpl_getvisibledatafields
 * builds. A special Quantity field is always included. Otherwise the field is checked with
 * gxpl_hasgroupingoptions, and fields without grouping options are included. Fields with grouping
 * options are checked further through gxpl_anygroupingfield and the field's hide-value setting.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_includefield extends GXProcedure
{
   public gxpl_includefield( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_includefield.class ), "" );
   }

   public gxpl_includefield( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public boolean executeUdp( Sdtgxpl_Field aP0 )
   {
      aP1 = new boolean[] {false};
      execute(aP0, aP1);
      return aP1[0];
   }

   public void execute( Sdtgxpl_Field aP0 ,
                        boolean[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( Sdtgxpl_Field aP0 ,
                             boolean[] aP1 )
   {
      gxpl_includefield.this.field = aP0;
      gxpl_includefield.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Quantity special fields are accepted here before any grouping lookup is made.
      if ( field.getgxTv_Sdtgxpl_Field_Isspecialfield() && ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Specialfieldtype(), "Quantity") == 0 ) )
      {
         includeField = true ;
      }
      else
      {
         // gxpl_hasgroupingoptions returns false for every special field, so any special field
         // other than Quantity goes to the final else and is included.
         if ( new gxpl_hasgroupingoptions(remoteHandle, context).executeUdp( field) )
         {
            condResult = true ;
         }
         else
         {
            condResult = false ;
         }
         if ( condResult )
         {
            // A special field of type Grouping is included without consulting
            // gxpl_anygroupingfield.
            if ( field.getgxTv_Sdtgxpl_Field_Isspecialfield() && ( GXutil.strcmp(field.getgxTv_Sdtgxpl_Field_Specialfieldtype(), "Grouping") == 0 ) )
            {
               includeField = true ;
            }
            else
            {
               // When gxpl_anygroupingfield returns false for this field, the field is included
               // outright.
               if ( ! new gxpl_anygroupingfield(remoteHandle, context).executeUdp( field) )
               {
                  condResult = true ;
               }
               else
               {
                  condResult = false ;
               }
               if ( condResult )
               {
                  includeField = true ;
               }
               else
               {
                  // This is the only path that can exclude a field: a non-special date or datetime
                  // field for which gxpl_anygroupingfield returns true, with Hidevalue set on its
                  // grouping.
                  includeField = (!field.getgxTv_Sdtgxpl_Field_Grouping().getgxTv_Sdtgxpl_Field_Grouping_Hidevalue()) ;
               }
            }
         }
         else
         {
            includeField = true ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP1[0] = includeField;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorCode = (short)(0);
   }

   private short errorCode ;
   private boolean includeField ;
   private boolean condResult ;
   private boolean[] aP1 ;
   private Sdtgxpl_Field field ;
}

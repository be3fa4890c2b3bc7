/*
 * Inserts a field into a field list in sort order and sets its position number, then renumbers the
 * fields after it. First gxpl_getsortoptions decides, from the output type, whether type and axis
 * are ignored. Then gxpl_getsortableposition turns each field into a sort key string under those
 * flags. The new field goes before the first existing field whose key compares greater or equal.
 * Its Position continues the numbering of the field before it when that field is in the same type
 * and axis group, and otherwise restarts at 1. The changed list and field are written back through
 * the one-element arrays in cleanup.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_addfield extends GXProcedure
{
   public gxpl_addfield( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_addfield.class), "" );
   }

   public gxpl_addfield( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public Sdtgxpl_Field executeUdp( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                                    String aP1 )
   {
      // executeUdp creates its own output holder with a fresh field, so the caller gets back the
      // inserted field with its Position set, and the changed list is returned through aP0.
      gxpl_addfield.this.aP2 = new Sdtgxpl_Field[] {new Sdtgxpl_Field()};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                        String aP1 ,
                        Sdtgxpl_Field[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field>[] aP0 ,
                             String aP1 ,
                             Sdtgxpl_Field[] aP2 )
   {
      this.AV9Fields = aP0[0];
      this.aP0 = aP0;
      this.AV16OutputType = aP1;
      this.AV8Field = aP2[0];
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      GXv_boolean1[0] = AV17IgnoreType ;
      GXv_boolean2[0] = AV18IgnoreAxis ;
      // Both flags are sent in one-element arrays so the called procedure can overwrite them.
      // Their values then control the key building and the group checks that follow.
      new lanrilin.services.gxpl_getsortoptions(remoteHandle, context).execute( AV16OutputType, GXv_boolean1, GXv_boolean2 );
      AV17IgnoreType = GXv_boolean1[0] ;
      AV18IgnoreAxis = GXv_boolean2[0] ;
      GXt_char3 = AV12FieldPosition ;
      GXv_char4[0] = GXt_char3 ;
      // The key of the new field is computed once, and every existing field's key is compared
      // against it.
      new lanrilin.services.gxpl_getsortableposition(remoteHandle, context).execute( AV8Field, AV17IgnoreType, AV18IgnoreAxis, GXv_char4) ;
      GXt_char3 = GXv_char4[0]  ;
      AV12FieldPosition = GXt_char3 ;
      // If no existing field has a key greater than or equal to the new one, the field is
      // appended. The default is size+1, which also gives 1 for an empty list.
      AV14InsertPosition = (int)(AV9Fields.size()+1) ;
      AV13i = 1 ;
      while ( AV13i <= AV9Fields.size() )
      {
         AV10CurrField = (Sdtgxpl_Field)(AV9Fields.elementAt(-1+AV13i));
         GXt_char3 = AV11CurrFieldPosition ;
         GXv_char4[0] = GXt_char3 ;
         new lanrilin.services.gxpl_getsortableposition(remoteHandle, context).execute( AV10CurrField, AV17IgnoreType, AV18IgnoreAxis, GXv_char4) ;
         GXt_char3 = GXv_char4[0]  ;
         AV11CurrFieldPosition = GXt_char3 ;
         // Example: if the keys are "A", "C", "D" and the new key is "B", then at i=2 "C" >= "B",
         // so InsertPosition becomes 2. A field with an equal key is placed before the existing
         // one.
         if ( GXutil.strcmp(AV11CurrFieldPosition, AV12FieldPosition) >= 0 )
         {
            AV14InsertPosition = AV13i ;
            if (true) break;
         }
         AV13i = (int)(AV13i+1) ;
      }
      // Position restarts at 1 when the field goes first in the list. It also restarts when the
      // field before it (1-based InsertPosition-1) has a different type or axis and that attribute
      // is not ignored. In the example, "A" is that previous field.
      if ( AV14InsertPosition == 1 )
      {
         AV15ValidPosition = 1 ;
      }
      else if ( ( ! AV17IgnoreType && ( GXutil.strcmp(((Sdtgxpl_Field)AV9Fields.elementAt(-1+AV14InsertPosition-1)).getgxTv_Sdtgxpl_Field_Type(), AV8Field.getgxTv_Sdtgxpl_Field_Type()) != 0 ) ) || ( ! AV18IgnoreAxis && ( GXutil.strcmp(((Sdtgxpl_Field)AV9Fields.elementAt(-1+AV14InsertPosition-1)).getgxTv_Sdtgxpl_Field_Axis(), AV8Field.getgxTv_Sdtgxpl_Field_Axis()) != 0 ) ) )
      {
         AV15ValidPosition = 1 ;
      }
      else
      {
         // When the previous field is in the same group, the new Position is one more than the
         // previous field's Position. For example, if "A" has Position 3, the new field gets 4.
         AV15ValidPosition = (int)(((Sdtgxpl_Field)AV9Fields.elementAt(-1+AV14InsertPosition-1)).getgxTv_Sdtgxpl_Field_Position()+1) ;
      }
      AV8Field.setgxTv_Sdtgxpl_Field_Position( AV15ValidPosition );
      // The field is inserted at InsertPosition, the same 1-based index that the search loop used.
      AV9Fields.add(AV8Field, AV14InsertPosition);
      // The renumbering starts just after the new field. It adds 1 to each following field while
      // it stays in the same type and axis group (unless these are ignored), and stops at the
      // first field outside the group.
      AV13i = (int)(AV14InsertPosition+1) ;
      while ( ( AV13i <= AV9Fields.size() ) && (( AV17IgnoreType || ( GXutil.strcmp(((Sdtgxpl_Field)AV9Fields.elementAt(-1+AV13i)).getgxTv_Sdtgxpl_Field_Type(), AV8Field.getgxTv_Sdtgxpl_Field_Type()) == 0 ) ) && ( AV18IgnoreAxis || ( GXutil.strcmp(((Sdtgxpl_Field)AV9Fields.elementAt(-1+AV13i)).getgxTv_Sdtgxpl_Field_Axis(), AV8Field.getgxTv_Sdtgxpl_Field_Axis()) == 0 ) )) )
      {
         ((Sdtgxpl_Field)AV9Fields.elementAt(-1+AV13i)).setgxTv_Sdtgxpl_Field_Position( (int)(((Sdtgxpl_Field)AV9Fields.elementAt(-1+AV13i)).getgxTv_Sdtgxpl_Field_Position()+1) );
         AV13i = (int)(AV13i+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The local list and field references are copied back into the caller's arrays. This makes
      // the changes visible through the execute signature.
      this.aP0[0] = AV9Fields;
      this.aP2[0] = AV8Field;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      GXv_boolean1 = new boolean[1] ;
      GXv_boolean2 = new boolean[1] ;
      AV12FieldPosition = "" ;
      AV10CurrField = new Sdtgxpl_Field(remoteHandle, context);
      AV11CurrFieldPosition = "" ;
      GXt_char3 = "" ;
      GXv_char4 = new String[1] ;
      Gx_err = (short)(0) ;
   }

   private short Gx_err ;
   private int AV14InsertPosition ;
   private int AV13i ;
   private int AV15ValidPosition ;
   private String AV16OutputType ;
   private String AV12FieldPosition ;
   private String AV11CurrFieldPosition ;
   private String GXt_char3 ;
   private String[] GXv_char4 ;
   private boolean AV17IgnoreType ;
   private boolean[] GXv_boolean1 ;
   private boolean AV18IgnoreAxis ;
   private boolean[] GXv_boolean2 ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field> AV9Fields ;
   private Sdtgxpl_Field[] aP2 ;
   private GXBaseCollection<lanrilin.services.Sdtgxpl_Field>[] aP0 ;
   private Sdtgxpl_Field AV8Field ;
   private Sdtgxpl_Field AV10CurrField ;
}

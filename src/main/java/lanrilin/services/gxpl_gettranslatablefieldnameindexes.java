/*
 * Collects, for each field flagged translatable, the position of its data field name within a
 * separate list of all field names, keeping the order of the fields. executeUdp makes a one-slot
 * holder and calls execute, which calls execute_int. execute_int stores the arguments in instance
 * fields, builds a fresh result in initialize and runs the loop in privateExecute. cleanup then
 * places the result in the holder. Per-call state lives in instance fields, so concurrent calls on
 * one instance would overwrite each other.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final  class gxpl_gettranslatablefieldnameindexes extends GXProcedure
{
   public gxpl_gettranslatablefieldnameindexes( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_gettranslatablefieldnameindexes.class ), "" );
   }

   public gxpl_gettranslatablefieldnameindexes( int remoteHandle ,
                                                ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the collection that cleanup stores in slot 0 of the holder; the holder is made here,
    * so the caller never sees it.
    */
   public GXSimpleCollection<java.lang.Integer> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                                                            GXSimpleCollection<java.lang.String> aP1 )
   {
      aP2 = new GXSimpleCollection[] {new GXSimpleCollection<java.lang.Integer>(Integer.class, "internal", "")};
      execute(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        GXSimpleCollection<java.lang.String> aP1 ,
                        GXSimpleCollection<java.lang.Integer>[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             GXSimpleCollection<java.lang.String> aP1 ,
                             GXSimpleCollection<java.lang.Integer>[] aP2 )
   {
      gxpl_gettranslatablefieldnameindexes.this.fields = aP0;
      gxpl_gettranslatablefieldnameindexes.this.allFieldNames = aP1;
      gxpl_gettranslatablefieldnameindexes.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      fieldNameIndexes.clear();
      index = (int)(1) ;
      while ( ( index <= fields.size() ) )
      {
         // The counter runs from 1 to size, so elementAt gets index minus one: three fields are
         // read at positions 0, 1 and 2.
         field = (Sdtgxpl_Field)fields.elementAt(-1+index) ;
         if ( field.getgxTv_Sdtgxpl_Field_Istranslatable() )
         {
            // Whatever indexof returns is added unchecked, so there is exactly one entry per
            // translatable field, in field order, even when the name is not in allFieldNames.
            fieldNameIndexes.add(allFieldNames.indexof(field.getgxTv_Sdtgxpl_Field_Datafield()), (short)(0));
         }
         index = (int)(index+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The result reaches the caller only through this slot; execute callers must pass an array
      // of at least one element.
      aP2[0] = fieldNameIndexes;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      fieldNameIndexes = new GXSimpleCollection<java.lang.Integer>(Integer.class, "internal", "");
      field = new Sdtgxpl_Field(remoteHandle, context);
      errorCode = (short)(0);
   }

   private short errorCode ;
   private int index ;
   private GXSimpleCollection<Integer> fieldNameIndexes ;
   private GXSimpleCollection<Integer>[] aP2 ;
   private GXSimpleCollection<String> allFieldNames ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Field field ;
}

/*
 * Lists the data field names of the fields that gxpl_includefield accepts, keeping their order in
 * the input. executeUdp makes a one-slot holder and calls execute; execute_int stores the
 * arguments, initialize builds an empty string collection, and privateExecute fills it. cleanup
 * then puts the collection in the holder.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final  class gxpl_getvisibledatafields extends GXProcedure
{
   public gxpl_getvisibledatafields( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(gxpl_getvisibledatafields.class ), "" );
   }

   public gxpl_getvisibledatafields( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns a new collection on each call; an empty input gives an empty collection.
    */
   public GXSimpleCollection<java.lang.String> executeUdp( GXBaseCollection<Sdtgxpl_Field> aP0 )
   {
      aP1 = new GXSimpleCollection[] {new GXSimpleCollection<java.lang.String>(String.class, "internal", "")};
      execute(aP0, aP1);
      return aP1[0];
   }

   public void execute( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                        GXSimpleCollection<java.lang.String>[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Field> aP0 ,
                             GXSimpleCollection<java.lang.String>[] aP1 )
   {
      gxpl_getvisibledatafields.this.fields = aP0;
      gxpl_getvisibledatafields.this.aP1 = aP1;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // The collection was just created in initialize, so this clear has no effect on a first run.
      dataFields.clear();
      index = (int)(1) ;
      while ( ( index <= fields.size() ) )
      {
         field = (Sdtgxpl_Field)(fields.elementAt(-1+index));
         // The include decision is left entirely to gxpl_includefield, which runs in the same
         // remote handle and context as this procedure.
         if ( new gxpl_includefield(remoteHandle, context).executeUdp( field) )
         {
            condResult = true ;
         }
         else
         {
            condResult = false ;
         }
         if ( condResult )
         {
            // Duplicate data field names are not filtered, so two accepted fields with the same
            // name give two entries.
            dataFields.add(field.getgxTv_Sdtgxpl_Field_Datafield(), 0);
         }
         index = (int)(index+1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      aP1[0] = dataFields;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      dataFields = new GXSimpleCollection<java.lang.String>(String.class, "internal", "");
      field = new Sdtgxpl_Field(remoteHandle, context);
      errorCode = (short)(0);
   }

   private short errorCode ;
   private int index ;
   private boolean condResult ;
   private GXSimpleCollection<String>[] aP1 ;
   private GXSimpleCollection<String> dataFields ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Field field ;
}

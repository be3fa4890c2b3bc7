/*
 * Marks one data row with its computed special fields, at most once per row. The row arrives as
 * slot 0 of a one-element array. The grouping step runs first and the quantity step second, and
 * each gets the row through a one-slot holder. Cleanup writes the row back into the caller's
 * array. The row's filled flag guards the whole process, so a second call on an already filled row
 * changes nothing.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;

public final  class gxpl_fillspecialfields extends GXProcedure
{
   public gxpl_fillspecialfields( int remoteHandle )
   {
      super( remoteHandle,  new ModelContext( gxpl_fillspecialfields.class ), "" );
   }

   public gxpl_fillspecialfields( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   public void execute( Sdtgxpl_Row[] aP0 ,
                        GXBaseCollection<Sdtgxpl_Field> aP1 ,
                        GXSimpleCollection<String> aP2 ,
                        Sdtgxpl_SpecialFieldsInfo aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( Sdtgxpl_Row[] aP0 ,
                             GXBaseCollection<Sdtgxpl_Field> aP1 ,
                             GXSimpleCollection<String> aP2 ,
                             Sdtgxpl_SpecialFieldsInfo aP3 )
   {
      // Only slot 0 of the caller's array is read; cleanup later stores the possibly replaced row
      // back into this same slot.
      gxpl_fillspecialfields.this.row = aP0[0];
      this.aP0 = aP0;
      gxpl_fillspecialfields.this.fields = aP1;
      gxpl_fillspecialfields.this.recordsetFieldNames = aP2;
      gxpl_fillspecialfields.this.specialFieldsInfo = aP3;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      if ( ! row.getgxTv_Sdtgxpl_Row_Specialfieldsfilled() )
      {
         // Grouping values are filled only when at least one grouping field is described; an empty
         // list skips the call entirely.
         if ( specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo().size() > 0 )
         {
            S111 ();
         }
         if ( specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Quantityfieldneeded() )
         {
            S121 ();
         }
         // Set after both steps, so later calls skip this row even when neither step had anything
         // to do.
         row.setgxTv_Sdtgxpl_Row_Specialfieldsfilled( true );
      }
      cleanup();
   }

   private void S121( )
   {
      /* 'ADDQUANTITYFIELD' Routine */
      rowHolder[0] = row;
      new gxpl_fillquantityfield(remoteHandle, context).execute( rowHolder) ;
      // Re-read from the holder because the callee may have put a different row object into slot
      // 0.
      row = rowHolder[0];
   }

   private void S111( )
   {
      /* 'ADDGROUPINGFIELDSVALUES' Routine */
      rowHolder[0] = row;
      new gxpl_fillgroupingfields(remoteHandle, context).execute( specialFieldsInfo.getgxTv_Sdtgxpl_SpecialFieldsInfo_Groupingfieldsinfo(), fields, recordsetFieldNames, rowHolder) ;
      // Same holder round trip as the quantity step, so the quantity step, which runs after this
      // one, sees the row this callee left.
      row = rowHolder[0];
   }

   protected void cleanup( )
   {
      // Runs on every path, including when the flag was already set, so the caller always gets the
      // current row back.
      this.aP0[0] = gxpl_fillspecialfields.this.row;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      rowHolder = new Sdtgxpl_Row[1] ;
      errorCode = 0 ;
   }

   private short errorCode ;
   private Sdtgxpl_Row[] aP0 ;
   private GXSimpleCollection<String> recordsetFieldNames ;
   private GXBaseCollection<Sdtgxpl_Field> fields ;
   private Sdtgxpl_Row row ;
   private Sdtgxpl_Row[] rowHolder ;
   private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
}

/*
 * Builds a small sample recordset of five rows for a given list of fields, with placeholder values
 * chosen by each field's type, then runs it through the same field-naming and pivoting procedures
 * used on real data. Callers pass the special fields info, the fields collection and the result,
 * each in a one-element array. execute_int reads the first two, initialize creates an empty
 * recordset and captures today's date, and privateExecute fills and post-processes it. cleanup
 * writes the special info, fields and recordset, which may have been replaced, back into the
 * callers' arrays.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_Row;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;
import lanrilin.services.Sdtgxpl_Value;

public final  class gxpl_getsamplerecordset extends GXProcedure
{
   public gxpl_getsamplerecordset( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getsamplerecordset.class ), "" );
   }

   public gxpl_getsamplerecordset( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Wraps a fresh recordset holder so the result can be returned directly; aP0 and aP1 still need
    * one element each, since their first slots are read and later overwritten.
    */
   public Sdtgxpl_Recordset executeUdp( Sdtgxpl_SpecialFieldsInfo[] aP0 ,
                                        GXBaseCollection<Sdtgxpl_Field>[] aP1 )
   {
      this.aP2 = new Sdtgxpl_Recordset[] {new Sdtgxpl_Recordset()};
      execute_int(aP0, aP1, aP2);
      return aP2[0];
   }

   public void execute( Sdtgxpl_SpecialFieldsInfo[] aP0 ,
                        GXBaseCollection<Sdtgxpl_Field>[] aP1 ,
                        Sdtgxpl_Recordset[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   /**
    * The arrays are kept so cleanup can write results back into the same slots; initialize must
    * run before privateExecute because it creates the recordset and sets today's date.
    */
   private void execute_int( Sdtgxpl_SpecialFieldsInfo[] aP0 ,
                             GXBaseCollection<Sdtgxpl_Field>[] aP1 ,
                             Sdtgxpl_Recordset[] aP2 )
   {
      gxpl_getsamplerecordset.this.AV24specialFieldsInfo = aP0[0];
      this.aP0 = aP0;
      gxpl_getsamplerecordset.this.AV23fields = aP1[0];
      this.aP1 = aP1;
      this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Every row is created before any value so the field loop below can fetch rows by position;
      // the 5 here fixes the sample size.
      AV15maxRows = 5;
      AV20templateGuid = "00000000-0000-0000-0000-000000000000";
      AV19rowIndex = 1;
      while ( AV19rowIndex <= AV15maxRows )
      {
         AV26row = new Sdtgxpl_Row(remoteHandle, context);
         AV17recordset.getgxTv_Sdtgxpl_Recordset_Rows().add(AV26row, 0);
         AV19rowIndex = (int)(AV19rowIndex+1);
      }
      AV18fieldIndex = 1;
      while ( AV18fieldIndex <= AV23fields.size() )
      {
         // Fields are the outer loop and rows the inner one, so each field appends one value to
         // every row and column k of every row holds field k.
         AV22field = (Sdtgxpl_Field)AV23fields.elementAt(-1+AV18fieldIndex);
         AV19rowIndex = 1;
         while ( AV19rowIndex <= AV15maxRows )
         {
            AV26row = (Sdtgxpl_Row)AV17recordset.getgxTv_Sdtgxpl_Recordset_Rows().elementAt(-1+AV19rowIndex);
            AV27value = new Sdtgxpl_Value(remoteHandle, context);
            // Values are marked not null before the type checks, so a type matched by none of them
            // still yields a non-null value with nothing set.
            AV27value.setgxTv_Sdtgxpl_Value_Isnull(false);
            if ( GXutil.strcmp(AV22field.getgxTv_Sdtgxpl_Field_Gxtype(), "I") == 0 )
            {
               // Integer and real fields both get the row number formatted by GXutil.str with
               // width 8 and no decimals.
               AV27value.setgxTv_Sdtgxpl_Value_Value( GXutil.str( AV19rowIndex, 8, 0));
            }
            else if ( GXutil.strcmp(AV22field.getgxTv_Sdtgxpl_Field_Gxtype(), "R") == 0 )
            {
               AV27value.setgxTv_Sdtgxpl_Value_Value( GXutil.str( AV19rowIndex, 8, 0));
            }
            else if ( GXutil.strcmp(AV22field.getgxTv_Sdtgxpl_Field_Gxtype(), "C") == 0 )
            {
               // Character fields get the message text for that key, an underscore and the trimmed
               // row number, so row 2 ends with "_2".
               AV27value.setgxTv_Sdtgxpl_Value_Value( httpContext.getMessage( "GXPL_LanriLinJSValue", "")+"_"+GXutil.trim( GXutil.str( AV19rowIndex, 8, 0)));
            }
            else if ( GXutil.strcmp(AV22field.getgxTv_Sdtgxpl_Field_Gxtype(), "B") == 0 )
            {
               // Odd rows give "true" and even rows "false", so row 1 is true and row 2 false.
               AV27value.setgxTv_Sdtgxpl_Value_Value( (AV19rowIndex % 2==0) ? "false" : "true");
            }
            else if ( GXutil.strcmp(AV22field.getgxTv_Sdtgxpl_Field_Gxtype(), "D") == 0 )
            {
               // Uses today's year and month with the row number zero-padded as the day, so row 3
               // yields the 3rd; with five rows the day stays within any month.
               AV27value.setgxTv_Sdtgxpl_Value_Value( GXutil.padl( GXutil.str( GXutil.year( AV16today), 10, 0), (double)(4), "0")+"-"+GXutil.padl( GXutil.str( GXutil.month( AV16today), 10, 0), (double)(2), "0")+"-"+GXutil.padl( GXutil.str( AV19rowIndex, 8, 0), (double)(2), "0"));
            }
            else if ( GXutil.strcmp(AV22field.getgxTv_Sdtgxpl_Field_Gxtype(), "T") == 0 )
            {
               // Same date text as the date case with a midnight time appended.
               AV27value.setgxTv_Sdtgxpl_Value_Value( GXutil.padl( GXutil.str( GXutil.year( AV16today), 10, 0), (double)(4), "0")+"-"+GXutil.padl( GXutil.str( GXutil.month( AV16today), 10, 0), (double)(2), "0")+"-"+GXutil.padl( GXutil.str( AV19rowIndex, 8, 0), (double)(2), "0")+" 00:00:00");
            }
            else if ( GXutil.strcmp(AV22field.getgxTv_Sdtgxpl_Field_Gxtype(), "G") == 0 )
            {
               // Each "0" in the template is replaced by the trimmed row number, giving a distinct
               // GUID-shaped string per row in the template's layout.
               AV27value.setgxTv_Sdtgxpl_Value_Value( GXutil.strReplace( AV20templateGuid, "0", GXutil.trim( GXutil.str( AV19rowIndex, 8, 0))));
            }
            AV26row.getgxTv_Sdtgxpl_Row_Columns().add(AV27value, 0);
            AV19rowIndex = (int)(AV19rowIndex+1);
         }
         AV18fieldIndex = (int)(AV18fieldIndex+1);
      }
      GXv_Sdtgxpl_Recordset1[0] = AV17recordset;
      // Field names are set on the recordset before pivoting; the holder array lets the called
      // procedure hand back another recordset object, which is read back on the next line.
      new gxpl_updaterecordsetfieldnames(remoteHandle, context).execute( AV23fields, GXv_Sdtgxpl_Recordset1) ;
      gxpl_getsamplerecordset.this.AV17recordset = GXv_Sdtgxpl_Recordset1[0];
      GXv_Sdtgxpl_Recordset1[0] = AV17recordset;
      GXv_objcol_Sdtgxpl_Field2[0] = AV23fields;
      GXv_Sdtgxpl_SpecialFieldsInfo3[0] = AV24specialFieldsInfo;
      // The pivot may replace the recordset, fields and special info, so all three are read back
      // from the holder arrays and returned to the caller in cleanup.
      new gxpl_pivotrecordset(remoteHandle, context).execute( GXv_Sdtgxpl_Recordset1, GXv_objcol_Sdtgxpl_Field2, GXv_Sdtgxpl_SpecialFieldsInfo3, "") ;
      gxpl_getsamplerecordset.this.AV17recordset = GXv_Sdtgxpl_Recordset1[0];
      AV23fields = GXv_objcol_Sdtgxpl_Field2[0];
      AV24specialFieldsInfo = GXv_Sdtgxpl_SpecialFieldsInfo3[0];
      cleanup();
   }

   protected void cleanup( )
   {
     this.aP0[0] = gxpl_getsamplerecordset.this.AV24specialFieldsInfo;
     this.aP1[0] = gxpl_getsamplerecordset.this.AV23fields;
     this.aP2[0] = gxpl_getsamplerecordset.this.AV17recordset;
     CloseOpenCursors();
     exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      AV17recordset = new Sdtgxpl_Recordset(remoteHandle, context);
      AV20templateGuid = "";
      AV26row = new Sdtgxpl_Row(remoteHandle, context);
      AV22field = new Sdtgxpl_Field(remoteHandle, context);
      AV27value = new Sdtgxpl_Value(remoteHandle, context);
      AV16today = GXutil.nullDate() ;
      GXv_Sdtgxpl_Recordset1 = new Sdtgxpl_Recordset [1] ;
      GXv_objcol_Sdtgxpl_Field2 = new GXBaseCollection [1] ;
      GXv_Sdtgxpl_SpecialFieldsInfo3 = new Sdtgxpl_SpecialFieldsInfo [1] ;
      // Today is captured once per call, so all date and timestamp samples share the same year and
      // month.
      AV16today = GXutil.today( ) ;
      Gx_err = (short)(0);
   }

   private short Gx_err ;
   private int AV15maxRows ;
   private int AV19rowIndex ;
   private int AV18fieldIndex ;
   private String AV20templateGuid ;
   private java.util.Date AV16today ;
   private Sdtgxpl_SpecialFieldsInfo AV24specialFieldsInfo ;
   private Sdtgxpl_SpecialFieldsInfo [] aP0 ;
   private GXBaseCollection<Sdtgxpl_Field> [] aP1 ;
   private Sdtgxpl_Recordset [] aP2 ;
   private GXBaseCollection<Sdtgxpl_Field> AV23fields ;
   private GXBaseCollection<Sdtgxpl_Field> [] GXv_objcol_Sdtgxpl_Field2 ;
   private Sdtgxpl_Field AV22field ;
   private Sdtgxpl_Recordset AV17recordset ;
   private Sdtgxpl_Recordset [] GXv_Sdtgxpl_Recordset1 ;
   private Sdtgxpl_Row AV26row ;
   private Sdtgxpl_Value AV27value ;
   private Sdtgxpl_SpecialFieldsInfo [] GXv_Sdtgxpl_SpecialFieldsInfo3 ;
}

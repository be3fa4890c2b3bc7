package lanrilin.services.data.recordset;

import com.genexus.CommonUtil;
import com.genexus.DecimalUtil;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import lanrilin.services.gxpl_datefromjsonstring;
import lanrilin.services.gxpl_datetimefromjsonstring;

public final  class gxpl_tojson extends GXProcedure
{
   public gxpl_tojson( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_tojson.class ), "" );
   }

   public gxpl_tojson( int remoteHandle ,
                       ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Returns the JSON text directly. execute_int stores the temporary array in the aP2 field,
    * which is why aP2[0] holds the result here.
    */
   public String executeUdp( GXSimpleCollection<String> aP0 ,
                             String aP1 )
   {
      execute(aP0, aP1, new String[] {""});
      return aP2[0];
   }

   public void execute( GXSimpleCollection<String> aP0 ,
                        String aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( GXSimpleCollection<String> aP0 ,
                             String aP1 ,
                             String[] aP2 )
   {
      gxpl_tojson.this.AV17ColStr = aP0;
      gxpl_tojson.this.AV25Type = aP1;
      gxpl_tojson.this.aP2 = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      AV29GXV1 = 1 ;
      // The loop index runs from 1 to size, so elementAt receives 0 to size-1.
      while ( AV29GXV1 <= AV17ColStr.size() )
      {
         AV26Value = (String)AV17ColStr.elementAt(-1+AV29GXV1) ;
         AV24TrimmedValue = GXutil.trim( AV26Value) ;
         // A code other than the six handled here falls through to the text branch.
         if ( GXutil.strcmp(AV25Type, "I") == 0 )
         {
            // lval yields a long that is narrowed to int, so a number outside the int range does
            // not keep its value.
            AV21Integer = (int)(GXutil.lval( AV24TrimmedValue)) ;
            AV15ColInteger.add(AV21Integer, 0);
         }
         else if ( GXutil.strcmp(AV25Type, "R") == 0 )
         {
            // Parses with the period as the decimal separator, so input must use '.' to mark
            // decimals.
            AV23Real = CommonUtil.decimalVal( AV24TrimmedValue, ".") ;
            AV16ColReal.add(AV23Real, 0);
         }
         else if ( GXutil.strcmp(AV25Type, "B") == 0 )
         {
            AV8Boolean = GXutil.boolval( AV24TrimmedValue) ;
            AV10ColBoolean.add(AV8Boolean, 0);
         }
         else if ( GXutil.strcmp(AV25Type, "D") == 0 )
         {
            // The current AV18Date seeds the holder. The helper's result is read back and becomes
            // the seed for the next element.
            dateTemp = AV18Date;
            dateHolder[0] = dateTemp;
            new gxpl_datefromjsonstring(remoteHandle, context).execute( AV24TrimmedValue, dateHolder) ;
            dateTemp=dateHolder[0];
            AV18Date = dateTemp;
            AV12ColDate.add(AV18Date, 0);
         }
         else if ( GXutil.strcmp(AV25Type, "T") == 0 )
         {
            // Uses the same holder round trip as the date branch, through the date-time helper.
            dateTimeTemp = AV19DateTime;
            dateTimeHolder[0] = dateTimeTemp;
            new gxpl_datetimefromjsonstring(remoteHandle, context).execute( AV24TrimmedValue, dateTimeHolder) ;
            dateTimeTemp=dateTimeHolder[0];
            AV19DateTime = dateTimeTemp;
            AV13ColDateTime.add(AV19DateTime, 0);
         }
         else if ( GXutil.strcmp(AV25Type, "G") == 0 )
         {
            AV20GUID = GXutil.strToGuid( AV24TrimmedValue) ;
            AV14ColGUID.add(AV20GUID, 0);
         }
         else
         {
            AV9Char = AV24TrimmedValue ;
            AV11ColChar.add(AV9Char, 0);
         }
         AV29GXV1 = (int)(AV29GXV1+1) ;
      }
      // Only the collection for the requested type was filled, so serializing the matching one
      // yields every converted element.
      if ( GXutil.strcmp(AV25Type, "I") == 0 )
      {
         AV22JSON = AV15ColInteger.toJSonString(false) ;
      }
      else if ( GXutil.strcmp(AV25Type, "R") == 0 )
      {
         AV22JSON = AV16ColReal.toJSonString(false) ;
      }
      else if ( GXutil.strcmp(AV25Type, "B") == 0 )
      {
         AV22JSON = AV10ColBoolean.toJSonString(false) ;
      }
      else if ( GXutil.strcmp(AV25Type, "D") == 0 )
      {
         AV22JSON = AV12ColDate.toJSonString(false) ;
      }
      else if ( GXutil.strcmp(AV25Type, "T") == 0 )
      {
         AV22JSON = AV13ColDateTime.toJSonString(false) ;
      }
      else if ( GXutil.strcmp(AV25Type, "G") == 0 )
      {
         AV22JSON = AV14ColGUID.toJSonString(false) ;
      }
      else
      {
         AV22JSON = AV11ColChar.toJSonString(false) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.aP2[0] = gxpl_tojson.this.AV22JSON;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Rebuilds every collection and resets the scalars, so values from an earlier call on the same
    * instance never reach the output.
    */
   public void initialize( )
   {
      AV22JSON = "" ;
      AV26Value = "" ;
      AV24TrimmedValue = "" ;
      AV15ColInteger = new GXSimpleCollection<Integer>(Integer.class, "internal", "");
      AV23Real = DecimalUtil.ZERO ;
      AV16ColReal = new GXSimpleCollection<BigDecimal>(BigDecimal.class, "internal", "");
      AV10ColBoolean = new GXSimpleCollection<Boolean>(Boolean.class, "internal", "");
      AV18Date = GXutil.nullDate() ;
      dateTemp = GXutil.nullDate();
      dateHolder = new Date[1];
      AV12ColDate = new GXSimpleCollection<Date>(Date.class, "internal", "");
      AV19DateTime = GXutil.resetTime( GXutil.nullDate() );
      dateTimeTemp = GXutil.resetTime( GXutil.nullDate() );
      dateTimeHolder = new Date[1];
      AV13ColDateTime = new GXSimpleCollection<Date>(Date.class, "internal", "");
      AV20GUID = UUID.fromString("00000000-0000-0000-0000-000000000000") ;
      AV14ColGUID = new GXSimpleCollection<UUID>(UUID.class, "internal", "");
      AV9Char = "" ;
      AV11ColChar = new GXSimpleCollection<String>(String.class, "internal", "");
      Gx_err = 0;
   }

   private short Gx_err ;
   private int AV29GXV1 ;
   private int AV21Integer ;
   private BigDecimal AV23Real ;
   private String AV25Type ;
   private String AV22JSON ;
   private String AV26Value ;
   private String AV24TrimmedValue ;
   private String AV9Char ;
   private Date AV19DateTime ;
   private Date dateTimeTemp ;
   private Date AV18Date ;
   private Date dateTemp ;
   private boolean AV8Boolean ;
   private UUID AV20GUID ;
   private GXSimpleCollection<Integer> AV15ColInteger ;
   private GXSimpleCollection<BigDecimal> AV16ColReal ;
   private GXSimpleCollection<String> AV17ColStr ;
   private GXSimpleCollection<String> AV11ColChar ;
   private GXSimpleCollection<Date> AV12ColDate ;
   private GXSimpleCollection<Date> AV13ColDateTime ;
   private GXSimpleCollection<Boolean> AV10ColBoolean ;
   private GXSimpleCollection<UUID> AV14ColGUID ;
   private String[] aP2 ;
   private Date[] dateTimeHolder ;
   private Date[] dateHolder ;
}

/*
 * Maps a message id to a display string in the language reported by the HTTP context and hands it
 * back through a one-element output array. Callers enter through executeUdp, which returns the
 * text, or execute, which fills the caller's array. execute_int stores the id and output array,
 * resets the rest of the state and runs privateExecute. privateExecute upper-cases the language,
 * picks one of eight S1xx subroutines (English as the fallback), and that subroutine sets
 * AV9MessageDsc from a fixed if-chain. cleanup then copies AV9MessageDsc into output[0]. All state
 * lives in instance fields, so one instance should not serve overlapping calls.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getmessage extends GXProcedure
{
   /**
    * Creates a fresh ModelContext bound to this class; the other constructor reuses a caller's
    * context instead.
    */
   public gxpl_getmessage( int remoteHandle )
   {
      super( remoteHandle,new ModelContext(gxpl_getmessage.class), "" );
   }

   public gxpl_getmessage( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "");

   }

   /**
    * Allocates its own one-element array, so the caller gets the message as a return value. For
    * example, language "English" and id "NotAssigned" return "The query or dataprovider has not
    * been assigned."
    */
   public String executeUdp( String aP0 )
   {
      this.output = new String[] {""} ;
      execute_int(aP0, output);
      return output[0] ;
   }

   /**
    * aP1 must be non-null with at least one slot, because cleanup writes the result into aP1[0].
    */
   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   /**
    * The id and output array are stored before initialize runs. initialize clears only the
    * description and language, so the id survives into privateExecute.
    */
   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_getmessage.this.AV8MessageId = aP0;
      gxpl_getmessage.this.output = aP1;
      initialize();
      privateExecute();
   }

   /**
    * Language names are matched in fixed order, and the first equal name wins. Each chosen
    * subroutine only writes AV9MessageDsc, and cleanup always runs last to publish it.
    */
   private void privateExecute( )
   {
      // The language comes from the inherited httpContext, so the result depends on the request or
      // session that owns this procedure.
      AV11Language = httpContext.getLanguage();
      // Upper-casing makes the match case-insensitive: "english" and "English" both become
      // "ENGLISH" and select S111.
      if ( GXutil.strcmp(GXutil.upper( AV11Language), "ENGLISH") == 0 )
      {
         S111( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else if ( GXutil.strcmp(GXutil.upper( AV11Language), "SPANISH") == 0 )
      {
         S121( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else if ( GXutil.strcmp(GXutil.upper( AV11Language), "ITALIAN") == 0 )
      {
         S131( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else if ( GXutil.strcmp(GXutil.upper( AV11Language), "GERMAN") == 0 )
      {
         S151( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else if ( GXutil.strcmp(GXutil.upper( AV11Language), "JAPANESE") == 0 )
      {
         S161( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else if ( GXutil.strcmp(GXutil.upper( AV11Language), "PORTUGUESE") == 0 )
      {
         // Portuguese is tested after Japanese but uses S141, so branch order and subroutine
         // numbering do not line up.
         S141( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else if ( GXutil.strcmp(GXutil.upper( AV11Language), "SIMPLIFIEDCHINESE") == 0 )
      {
         S171( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else if ( GXutil.strcmp(GXutil.upper( AV11Language), "TRADITIONALCHINESE") == 0 )
      {
         S181( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      else
      {
         // Any language not listed, including an empty one, falls back to the English table in
         // S111.
         S111( ) ;
         if (returnInSub) {
            returnInSub = true;
            cleanup();
            if (true) return;
         }
      }
      // Reached whenever the subroutine leaves returnInSub false. Every subroutine shown here
      // does, so this is the normal path that writes the result.
      cleanup();
   }

   /**
    * English table. Every message containing %1 or %2 is returned with the placeholders unfilled.
    * Any substitution of values or parameter names has to happen in the caller.
    */
   public void S111( )
   {
      // Cleared first so the check after the call in privateExecute falls through to the final
      // cleanup.
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         // %1 stands for the query or dataprovider name that was not found.
         AV9MessageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         // %1 takes the rejected value, which the text wraps in quotes, and %2 the parameter name.
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * Spanish table. Only NotAssigned and NotFound have Spanish text; the other four ids return the
    * same English strings as S111.
    */
   public void S121( )
   {
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "No se asignó la consulta o el dataprovider." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         AV9MessageDsc = "La consulta o el dataprovider %1 no existe." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * Italian table. Like S121, only the first two ids are translated and the rest match S111.
    */
   public void S131( )
   {
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "Interrogazione o dataprovider non assegnato." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         AV9MessageDsc = "L'interrogazione o il dataprovider %1 non esiste." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * Portuguese table, with the same split: two translated ids and four English ones.
    */
   public void S141( )
   {
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "Não foi atribuída a consulta ou o dataprovider." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         AV9MessageDsc = "A consulta ou o dataprovider %1 não existe." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * German table. NotAssigned and NotFound are German; the remaining ids match S111 word for
    * word.
    */
   public void S151( )
   {
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "Die Abfrage oder der Dataprovider wurden nicht zugewiesen." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         AV9MessageDsc = "Die Abfrage oder der Dataprovider %1 existieren nicht." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * Selected for JAPANESE. Every string here is identical to S111, so the result matches the
    * English table.
    */
   public void S161( )
   {
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         AV9MessageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * Selected for SIMPLIFIEDCHINESE. Its strings are identical to S111.
    */
   public void S171( )
   {
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         AV9MessageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * Selected for TRADITIONALCHINESE. Its strings are identical to S111.
    */
   public void S181( )
   {
      returnInSub = false;
      if ( GXutil.strcmp(AV8MessageId, "NotAssigned") == 0 )
      {
         AV9MessageDsc = "The query or dataprovider has not been assigned." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "NotFound") == 0 )
      {
         AV9MessageDsc = "The query or dataprovider %1 does not exist." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "SDTTooComplex") == 0 )
      {
         AV9MessageDsc = "Output SDT too complex." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "JSONCollectionNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for collection type parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "ValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid value for parameter %2." ;
      }
      else if ( GXutil.strcmp(AV8MessageId, "CollectionValueNotValid") == 0 )
      {
         AV9MessageDsc = "\"%1\" is not a valid item for collection type parameter %2." ;
      }
      else
      {
         /* Default messageType */
         AV9MessageDsc = "" ;
      }
   }

   /**
    * Writes into the array the caller supplied. With execute, the message lands in the caller's
    * aP1[0]; with executeUdp, it lands in the array that executeUdp then reads. The copy happens
    * before exitApp.
    */
   protected void cleanup( )
   {
      this.output[0] = gxpl_getmessage.this.AV9MessageDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * AV8MessageId is deliberately not reset here because execute_int has just set it.
    */
   public void initialize( )
   {
      AV9MessageDsc = "";
      AV11Language = "";
      err = (short)(0) ;
   }

   private short err ;
   /**
    * Input id, compared exactly (case-sensitive) against the six known ids.
    */
   private String AV8MessageId ;
   /**
    * Result text, written only by the S1xx subroutines and read by cleanup.
    */
   private String AV9MessageDsc ;
   private String AV11Language ;
   /**
    * Set to false at the start of each subroutine and checked after each call in privateExecute.
    */
   private boolean returnInSub ;
   /**
    * Caller-owned output array. Slot 0 receives the message.
    */
   private String[] output ;
}

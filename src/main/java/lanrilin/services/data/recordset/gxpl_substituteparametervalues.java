/*
 * Builds a new parameter list from declared parameters, taking values from runtime parameters
 * after checking them against each declared type. Runtime parameters match declared ones by
 * position when none of them has a non-blank name, and otherwise by name, ignoring case. Values
 * that are not strings go through a type-specific parser, and collection values are JSON-decoded
 * first and re-encoded afterwards. The first failure stops the run and leaves a localized message
 * in errorDescription. Working state lives in instance fields that initialize resets, and cleanup
 * copies the results into the caller's one-element arrays.
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;

import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.gxpl_datefromjsonstring;
import lanrilin.services.gxpl_datetimefromjsonstring;
import lanrilin.services.gxpl_getmessage;
import lanrilin.services.gxpl_parseboolean;
import lanrilin.services.gxpl_parsedate;
import lanrilin.services.gxpl_parsedatetime;
import lanrilin.services.gxpl_parseguid;
import lanrilin.services.gxpl_parseinteger;
import lanrilin.services.gxpl_parsereal;

public final  class gxpl_substituteparametervalues extends GXProcedure
{
	public gxpl_substituteparametervalues( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_substituteparametervalues.class ), "" );
	}

	public gxpl_substituteparametervalues( int remoteHandle ,
			ModelContext context )
	{
		super( remoteHandle , context, "" );
	}

	/**
	 * Returns the error text, which is empty on success; the substituted list comes back in
	 * aP2[0], so aP2 must have at least one slot.
	 */
	public String  executeUdp( GXBaseCollection<Sdtgxpl_Parameter> aP0 ,
			GXBaseCollection<Sdtgxpl_Parameter> aP1 ,
			GXBaseCollection<Sdtgxpl_Parameter>[] aP2 )
	{
		// Gives execute_int a one-slot array to write the error into, so the error can be returned
		// as a plain string.
		gxpl_substituteparametervalues.this.errorRef = new String[] {""};
		execute_int(aP0, aP1, aP2, errorRef);
		return errorRef[0] ;
	}

	public void execute( GXBaseCollection<Sdtgxpl_Parameter> aP0 ,
			GXBaseCollection<Sdtgxpl_Parameter> aP1 ,
			GXBaseCollection<Sdtgxpl_Parameter>[] aP2 ,
			String[] aP3 )
	{
		execute_int(aP0, aP1, aP2, aP3);
	}

	private void execute_int( GXBaseCollection<Sdtgxpl_Parameter> aP0 ,
			GXBaseCollection<Sdtgxpl_Parameter> aP1 ,
			GXBaseCollection<Sdtgxpl_Parameter>[] aP2 ,
			String[] aP3 )
	{
		this.parametersIn = aP0;
		this.runtimeParameters = aP1;
		this.paramsOutRef = aP2;
		this.errorRef = aP3;
		// initialize must run first because it creates parametersOut, the scratch collections and
		// every ref array used below.
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		errorDescription = "" ;
		/* Runtime parameters are matched by position only when none of them has a name */
		positional = true ;
		runtimeIndex = 1 ;
		while (  ( runtimeIndex <= runtimeParameters.size() ) )
		{
			runtimePar = (Sdtgxpl_Parameter)runtimeParameters.elementAt(-1+runtimeIndex) ;
			// The name is trimmed, so a name made only of spaces counts as unnamed.
			if ( GXutil.strcmp(GXutil.trim( runtimePar.getgxTv_Sdtgxpl_Parameter_Name()), "") != 0 )
			{
				positional = false ;
				break;
			}
			runtimeIndex = (int)(runtimeIndex+1) ;
		}
		index = 1 ;
		while (  ( index <= parametersIn.size() ) )
		{
			// The setters below act on the object returned by Clone(), and that object is what
			// gets added to parametersOut.
			parameter = ((Sdtgxpl_Parameter)parametersIn.elementAt(-1+index)).Clone() ;
			// positionalIndex counts runtime entries from 1, so the third declared parameter takes
			// the third runtime value. A declared parameter past the end of the runtime list keeps
			// its own value.
			positionalIndex = 0 ;
			runtimeIndex2 = 1 ;
			while (  ( runtimeIndex2 <= runtimeParameters.size() ) )
			{
				runtimePar = (Sdtgxpl_Parameter)runtimeParameters.elementAt(-1+runtimeIndex2) ;
				positionalIndex = (int)(positionalIndex+1) ;
				if ( positional )
				{
					substitute = positionalIndex == index;
				}
				else
				{
					// Both names are upper-cased, so "Year" and "YEAR" match; the break further
					// down means only the first match is used.
					substitute = GXutil.strcmp(GXutil.upper( runtimePar.getgxTv_Sdtgxpl_Parameter_Name()) , GXutil.upper( parameter.getgxTv_Sdtgxpl_Parameter_Name())) == 0;
				}
				if ( substitute )
				{
					// Type "S" values are copied as they are, without any parsing or validation.
					if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "S") == 0 )
					{
						parameter.setgxTv_Sdtgxpl_Parameter_Value( runtimePar.getgxTv_Sdtgxpl_Parameter_Value() );
					}
					else
					{
						// valuesIn is shared across parameters, so it is cleared before each
						// substitution.
						valuesIn.clear();
						if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
						{
							this.valuesInRef[0] = valuesIn ;
							this.boolRef[0] = validJson ;
							// gxpl_fromjson splits the runtime JSON text into valuesIn and reports
							// through validJson whether it could be parsed.
							new gxpl_fromjson(remoteHandle, context).execute( runtimePar.getgxTv_Sdtgxpl_Parameter_Value() , parameter.getgxTv_Sdtgxpl_Parameter_Type() , valuesInRef , boolRef);
							valuesIn = valuesInRef[0] ;
							validJson = boolRef[0] ;
						}
						else
						{
							// A scalar is placed alone in valuesIn so that the same per-element
							// loop validates it; validJson is forced true because no JSON is
							// involved.
							valuesIn.add(runtimePar.getgxTv_Sdtgxpl_Parameter_Value(), 0);
							validJson = true ;
						}
						if ( validJson )
						{
							valuesOut.clear();
							valueIndex = 1 ;
							// Each element goes through the parser for the declared type, which
							// returns a string in valueOut and a flag in isValid.
							while (  ( valueIndex <= valuesIn.size() ) )
							{
								valueIn = ((String)valuesIn.elementAt(-1+valueIndex)) ;
								if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "I") == 0 )
								{
									this.stringRef[0] = valueOut ;
									this.boolRef[0] = isValid ;
									new gxpl_parseinteger(remoteHandle, context).execute( valueIn , stringRef , boolRef);
									valueOut = stringRef[0] ;
									isValid = boolRef[0] ;
								}
								else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "R") == 0 )
								{
									this.stringRef[0] = valueOut ;
									this.boolRef[0] = isValid ;
									new gxpl_parsereal(remoteHandle, context).execute( valueIn , stringRef , boolRef);
									valueOut = stringRef[0] ;
									isValid = boolRef[0] ;
								}
								else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "B") == 0 )
								{
									this.stringRef[0] = valueOut ;
									this.boolRef[0] = isValid ;
									new gxpl_parseboolean(remoteHandle, context).execute( valueIn , stringRef , boolRef);
									valueOut = stringRef[0] ;
									isValid = boolRef[0] ;
								}
								else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "D") == 0 )
								{
									// A date element of a collection is first read from its JSON
									// form, then formatted with the language's date_fmt, before
									// gxpl_parsedate reads it.
									if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
									{
										dateTemp = dateIn ;
										this.dateRef[0] = dateTemp ;
										new gxpl_datefromjsonstring(remoteHandle, context).execute( valueIn , dateRef);
										dateTemp = dateRef[0] ;
										dateIn = dateTemp ;
										valueIn = localUtil.dtoc( dateIn, localUtil.mapDateFormat(httpContext.getLanguageProperty( "date_fmt")), "/");
									}
									this.stringRef[0] = valueOut ;
									this.boolRef[0] = isValid ;
									new gxpl_parsedate(remoteHandle, context).execute( valueIn , stringRef , boolRef);
									valueOut = stringRef[0] ;
									isValid = boolRef[0] ;
								}
								else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "T") == 0 )
								{
									if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
									{
										dateTimeTemp = dateTimeIn ;
										this.dateTimeRef[0] = dateTimeTemp ;
										new gxpl_datetimefromjsonstring(remoteHandle, context).execute( valueIn , dateTimeRef);
										dateTimeTemp = dateTimeRef[0] ;
										dateTimeIn = dateTimeTemp ;
										// Uses a 12-hour clock only when the language's time_fmt
										// is "12", and the date_fmt order otherwise; the result is
										// the text gxpl_parsedatetime then parses.
										valueIn = localUtil.ttoc( dateTimeIn, (byte)(10), (byte)(12), GXutil.strcmp(httpContext.getLanguageProperty( "time_fmt"), "12") == 0 ? 1 : 0, localUtil.mapDateTimeFormat(httpContext.getLanguageProperty( "date_fmt")), "/", ":", " ");
									}
									this.stringRef[0] = valueOut ;
									this.boolRef[0] = isValid ;
									new gxpl_parsedatetime(remoteHandle, context).execute( valueIn , stringRef , boolRef);
									valueOut = stringRef[0] ;
									isValid = boolRef[0] ;
								}
								else if ( GXutil.strcmp(parameter.getgxTv_Sdtgxpl_Parameter_Type(), "G") == 0 )
								{
									this.stringRef[0] = valueOut ;
									this.boolRef[0] = isValid ;
									new gxpl_parseguid(remoteHandle, context).execute( valueIn , stringRef , boolRef);
									valueOut = stringRef[0] ;
									isValid = boolRef[0] ;
								}
								else
								{
									// Types not listed above are accepted unchanged.
									isValid = true ;
									valueOut = valueIn ;
								}
								if ( isValid )
								{
									valuesOut.add(valueOut, 0);
								}
								else
								{
									// Both the collection and the single-value messages are looked
									// up, and the one matching the parameter's kind is kept. In
									// it, %2 becomes the parameter name and %1 the offending
									// element.
									collectionErrorMsg = errorDescription ;
									this.stringRef[0] = collectionErrorMsg ;
									new gxpl_getmessage(remoteHandle, context).execute( "CollectionValueNotValid", stringRef);
									collectionErrorMsg = stringRef[0] ;
									singleErrorMsg = errorDescription ;
									this.messageRef[0] = singleErrorMsg ;
									new gxpl_getmessage(remoteHandle, context).execute( "ValueNotValid", messageRef);
									singleErrorMsg = messageRef[0] ;
									errorDescription = (parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() ? collectionErrorMsg : singleErrorMsg);
									errorDescription = GXutil.strReplace( GXutil.strReplace( errorDescription, "%2", parameter.getgxTv_Sdtgxpl_Parameter_Name()), "%1", valueIn);
									// Stops at the first invalid element, so later elements are
									// not checked.
									break;
								}
								valueIndex = (int)(valueIndex+1) ;
							}
							// An empty errorDescription here means every element parsed. A
							// collection is re-encoded as JSON for its type, and a scalar takes
							// element 0, the only one it has.
							if ( GXutil.strcmp(errorDescription, "") == 0 )
							{
								if ( parameter.getgxTv_Sdtgxpl_Parameter_Iscollection() )
								{
									valuesJson = "" ;
									this.valuesJsonRef[0] = valuesJson ;
									new gxpl_tojson(remoteHandle, context).execute( valuesOut, parameter.getgxTv_Sdtgxpl_Parameter_Type(), valuesJsonRef);
									valuesJson = valuesJsonRef[0] ;
									parameter.setgxTv_Sdtgxpl_Parameter_Value( valuesJson );
								}
								else
								{
									parameter.setgxTv_Sdtgxpl_Parameter_Value( ((String)valuesOut.elementAt(0)) );
								}
							}
						}
						else
						{
							// For undecodable JSON, %1 becomes the whole raw runtime value rather
							// than a single element.
							singleErrorMsg = errorDescription ;
							this.messageRef[0] = singleErrorMsg ;
							new gxpl_getmessage(remoteHandle, context).execute( "JSONCollectionNotValid", messageRef);
							singleErrorMsg = messageRef[0] ;
							errorDescription = singleErrorMsg ;
							errorDescription = GXutil.strReplace( GXutil.strReplace( errorDescription, "%2", parameter.getgxTv_Sdtgxpl_Parameter_Name()), "%1", runtimePar.getgxTv_Sdtgxpl_Parameter_Value());
						}
					}
					// Leaves the runtime search after the first match, whether or not the
					// substitution succeeded.
					break;
				}
				runtimeIndex2 = (int)(runtimeIndex2+1) ;
			}
			// On error the failing parameter is not added, so parametersOut holds only the
			// parameters handled before it.
			if ( GXutil.strcmp(errorDescription, "") != 0 )
			{
				break;
			}
			parametersOut.add(parameter, 0);
			index = (int)(index+1) ;
		}
		// cleanup runs on both success and failure, so the caller always gets the partial list and
		// the error text.
		cleanup();
	}

	protected void cleanup( )
	{
		// Results reach the caller only through these arrays, which the caller supplied to execute
		// or executeUdp.
		this.paramsOutRef[0] = parametersOut ;
		this.errorRef[0] = errorDescription ;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Resets every working field; without it, collections and messages would carry over between
	 * executions of the same instance.
	 */
	public void initialize( )
	{
		parametersOut = new GXBaseCollection<Sdtgxpl_Parameter>( Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
		errorDescription = "" ;
		runtimePar = new Sdtgxpl_Parameter(remoteHandle, context);
		parameter = new Sdtgxpl_Parameter(remoteHandle, context);
		valuesIn = new GXSimpleCollection<String>( String.class, "internal", "") ;
		valuesInRef = new GXSimpleCollection[1] ;
		valuesOut = new GXSimpleCollection<String>( String.class, "internal", "") ;
		valueIn = "" ;
		valueOut = "" ;
		dateIn = GXutil.nullDate() ;
		dateTemp = GXutil.nullDate() ;
		dateRef = new Date[1] ;
		dateTimeIn = GXutil.resetTime( GXutil.nullDate() );
		dateTimeTemp = GXutil.resetTime( GXutil.nullDate() );
		dateTimeRef = new Date[1] ;
		boolRef = new boolean[1] ;
		collectionErrorMsg = "" ;
		stringRef = new String[1] ;
		singleErrorMsg = "" ;
		messageRef = new String[1] ;
		valuesJson = "" ;
		valuesJsonRef = new String[1] ;
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private int runtimeIndex ;
	private int index ;
	private int positionalIndex ;
	private int valueIndex ;
	private int runtimeIndex2 ;
	/**
	 * Doubles as the failure flag: any non-empty value stops the value loop, the parameter loop
	 * and the final assignment.
	 */
	private String errorDescription ;
	private String valueIn ;
	private String valueOut ;
	private String collectionErrorMsg ;
	private String[] stringRef ;
	private String singleErrorMsg ;
	private String[] messageRef ;
	private String valuesJson ;
	private String[] valuesJsonRef ;
	private java.util.Date dateTimeIn ;
	private java.util.Date dateTimeTemp ;
	private java.util.Date[] dateTimeRef ;
	private java.util.Date dateIn ;
	private java.util.Date dateTemp ;
	private java.util.Date[] dateRef ;
	/**
	 * Decided once before the main loop and then applied to every declared parameter.
	 */
	private boolean positional ;
	private boolean substitute ;
	private boolean validJson ;
	private boolean isValid ;
	private boolean[] boolRef ;
	private String[] errorRef ;
	private GXBaseCollection<Sdtgxpl_Parameter>[] paramsOutRef ;
	private GXBaseCollection<Sdtgxpl_Parameter> parametersIn ;
	private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters ;
	private GXBaseCollection<Sdtgxpl_Parameter> parametersOut ;
	private Sdtgxpl_Parameter runtimePar ;
	private Sdtgxpl_Parameter parameter ;
	private GXSimpleCollection<String> valuesIn ;
	/**
	 * Holds valuesIn around the gxpl_fromjson call, which may replace the collection it receives.
	 */
	private GXSimpleCollection<String>[] valuesInRef ;
	private GXSimpleCollection<String> valuesOut ;
}

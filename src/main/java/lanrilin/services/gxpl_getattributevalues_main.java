/*
 * Builds one JSON page of the distinct values of a single data field of a query or data provider,
 * for example to fill a value picker. The design-time fields are merged with the runtime fields.
 * Special-field info is derived, the recordset is loaded, special fields are added, and a full
 * index of the chosen field is built. Each step hands its results to the next through one-element
 * holder arrays. The index's not-null values are then optionally filtered and paged, and the
 * response is serialized. The JSON and the recordset's error description are written back to the
 * caller's arrays in cleanup.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXSimpleCollection;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.data.recordset.gxpl_getfullindex;
import lanrilin.services.data.recordset.gxpl_getrecordset;

public final  class gxpl_getattributevalues_main extends GXProcedure
{
	public gxpl_getattributevalues_main( int remoteHandle )
	{
		super( remoteHandle, new ModelContext(gxpl_getattributevalues_main.class), "" );
	}

	public gxpl_getattributevalues_main( int remoteHandle ,
                                         ModelContext context )
	{
		super( remoteHandle, context, "");
	}

	/**
	 * Creates a fresh one-element array for the error description, runs execute and returns that
	 * entry. The JSON still comes back through aP17, so the caller must pass an array with at
	 * least one element.
	 */
	public String executeUdp( String aP0 ,
							  Sdtgxpl_RecordsetCacheInfo aP1 ,
							  String aP2 ,
							  Sdtgxpl_QueryInfo aP3 ,
							  Sdtgxpl_DataproviderInfo aP4 ,
							  GXBaseCollection<Sdtgxpl_Field> aP5 ,
							  GXBaseCollection<Sdtgxpl_Parameter> aP6 ,
							  String aP7 ,
							  boolean aP8 ,
							  GXBaseCollection<Sdtgxpl_AppSetting> aP9 ,
							  boolean aP10 ,
							  String aP11 ,
							  int aP12 ,
							  int aP13 ,
							  String aP14 ,
							  boolean aP15 ,
							  boolean aP16 ,
							  String[] aP17 )
	{
		gxpl_getattributevalues_main.this.errDscOut = new String[] {""};
		execute(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, aP17, gxpl_getattributevalues_main.this.errDscOut);
		return gxpl_getattributevalues_main.this.errDscOut[0];
	}

	/**
	 * Stores every argument before initialize runs; initialize resets only working state, so the
	 * inputs survive it. aP17 and aP18 are written only in cleanup, after privateExecute ends.
	 */
	public void execute( String aP0 ,
						 Sdtgxpl_RecordsetCacheInfo aP1 ,
						 String aP2 ,
						 Sdtgxpl_QueryInfo aP3 ,
						 Sdtgxpl_DataproviderInfo aP4 ,
						 GXBaseCollection<Sdtgxpl_Field> aP5 ,
						 GXBaseCollection<Sdtgxpl_Parameter> aP6 ,
						 String aP7 ,
						 boolean aP8 ,
						 GXBaseCollection<Sdtgxpl_AppSetting> aP9 ,
						 boolean aP10 ,
						 String aP11 ,
						 int aP12 ,
						 int aP13 ,
						 String aP14 ,
						 boolean aP15 ,
						 boolean aP16 ,
						 String[] aP17 ,
						 String[] aP18 )
	{
		gxpl_getattributevalues_main.this.staticFolder = aP0;
		gxpl_getattributevalues_main.this.recordsetCacheInfo = aP1;
		gxpl_getattributevalues_main.this.objectType = aP2;
		gxpl_getattributevalues_main.this.queryInfo = aP3;
		gxpl_getattributevalues_main.this.dataproviderInfo = aP4;
		gxpl_getattributevalues_main.this.runtimeFields = aP5;
		gxpl_getattributevalues_main.this.runtimeParameters = aP6;
		gxpl_getattributevalues_main.this.outputType = aP7;
		gxpl_getattributevalues_main.this.allowElementsOrderChange = aP8;
		gxpl_getattributevalues_main.this.appSettings = aP9;
		gxpl_getattributevalues_main.this.returnSampleData = aP10;
		gxpl_getattributevalues_main.this.dataField = aP11;
		gxpl_getattributevalues_main.this.pageNumber = aP12;
		gxpl_getattributevalues_main.this.pageSize = aP13;
		gxpl_getattributevalues_main.this.filter = aP14;
		gxpl_getattributevalues_main.this.readFromDisk = aP15;
		gxpl_getattributevalues_main.this.saveToDisk = aP16;
		gxpl_getattributevalues_main.this.jsonOut = aP17;
		gxpl_getattributevalues_main.this.errDscOut = aP18;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		// Only an exact "Query" reads the query info; any other objectType reads the data provider
		// info, so that object must not be null in that case.
		designtimeFields = GXutil.strcmp( objectType, "Query") == 0 ? queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields() : dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields();
		// The holders let the called procedures replace the object itself, so each value is copied
		// back right after the call; skipping a copy-back would keep the stale object.
		fieldsHolder[0] = fields;
		new gxpl_substitutefieldvalues(remoteHandle, context).execute( designtimeFields, runtimeFields, objectType, outputType, allowElementsOrderChange, fieldsHolder) ;
		fields = fieldsHolder[0] ;
		specialFieldsInfoTemp = specialFieldsInfo;
		specialFieldsInfoHolder[0] = specialFieldsInfoTemp;
		// Needs the merged fields from the previous call, so these two calls cannot swap order.
		new gxpl_getspecialfieldsinfo(remoteHandle, context).execute( fields, designtimeFields, dummyDataInfo, outputType, specialFieldsInfoHolder) ;
		specialFieldsInfoTemp = specialFieldsInfoHolder[0];
		specialFieldsInfo = specialFieldsInfoTemp;
		specialFieldsInfoHolder[0] = specialFieldsInfo;
		fieldsHolder[0] = fields;
		recordsetHolder[0] = recordset;
		// May replace the special-fields info, the fields and the recordset at once, which is why
		// all three holders are loaded beforehand and read back afterwards.
		new gxpl_getrecordset(remoteHandle, context).execute( staticFolder, recordsetCacheInfo, specialFieldsInfoHolder, objectType, queryInfo, dataproviderInfo, runtimeParameters, appSettings, returnSampleData, readFromDisk, saveToDisk, fieldsHolder, recordsetHolder) ;
		specialFieldsInfo = specialFieldsInfoHolder[0];
		fields = fieldsHolder[0] ;
		recordset = recordsetHolder[0];
		// An empty error description is the only gate. On error, or when dataField is rejected
		// below, the response keeps the empty state from initialize, but it is still serialized.
		if ( GXutil.strcmp(recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 )
		{
			fieldsHolder[0] = fields;
			recordsetHolder[0] = recordset;
			specialFieldsInfoHolder[0] = specialFieldsInfo;
			new gxpl_addspecialfields(remoteHandle, context).execute( fieldsHolder, recordsetHolder, specialFieldsInfoHolder, outputType) ;
			fields = fieldsHolder[0] ;
			recordset = recordsetHolder[0];
			specialFieldsInfo = specialFieldsInfoHolder[0];
			if ( new gxpl_isvaliddatafield(remoteHandle, context).executeUdp( dataField,  fields) )
			{
				condResult = true ;
			}
			else
			{
				condResult = false ;
			}
			if ( condResult )
			{
				indexTemp = index;
				recordsetHolder[0] = recordset;
				indexHolder[0] = indexTemp;
				// Builds the index of dataField over the recordset, which keeps not-null values
				// and null row numbers apart. An empty order collection is passed as the remaining
				// orders.
				new gxpl_getfullindex(remoteHandle, context).execute( dataField,  remainingOrdersDummy, fields, recordsetHolder, specialFieldsInfo, indexHolder) ;
				recordset = recordsetHolder[0];
				indexTemp = indexHolder[0];
				index = indexTemp;
				if ( GXutil.strcmp(filter, "") == 0 )
				{
					// Without a filter, values are later read straight from the index by position.
					totalAvailableValues = index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() ;
				}
				else
				{
					// The filter is a case-insensitive substring test: both sides are upper-cased
					// and strSearch returns a 1-based position, or zero when absent. For example,
					// filter "an" keeps "Canada" and "ANGOLA".
					filteredValues.clear();
					loopIndex = 1 ;
					while ( loopIndex <= index.getgxTv_Sdtgxpl_Index_Notnullvalues().size() )
					{
						indexEntry = (Sdtgxpl_Index_IndexEntry)(index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+loopIndex));
						if ( GXutil.strSearch( GXutil.upper(indexEntry.getgxTv_Sdtgxpl_Index_IndexEntry_Value()), GXutil.upper(filter), 1) > 0 )
						{
							filteredValues.add(indexEntry.getgxTv_Sdtgxpl_Index_IndexEntry_Value(), 0);
						}
						loopIndex = (int)(loopIndex+1) ;
					}
					totalAvailableValues = filteredValues.size() ;
				}
				response.getgxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues().clear();
				// Null rows are not counted in totalAvailableValues; they are reported through a
				// separate flag.
				nullValueExists = ( index.getgxTv_Sdtgxpl_Index_Nullvaluerownumbers().size() > 0 ) ;
				// A page size of zero returns all values as page 1 and ignores pageNumber.
				if ( pageSize == 0 )
				{
					pageNumberAux = 1 ;
					start = 1 ;
					end = totalAvailableValues ;
				}
				else
				{
					pageNumberAux = pageNumber ;
					// Without a filter the null value takes one slot of the first page
					if ( ( nullValueExists ) && ( GXutil.strcmp(filter, "") == 0 ) )
					{
						// With pageSize 10, page 1 covers values 1 to 9 because the null value
						// takes the tenth slot. Page 2 covers values 10 to 19, which keeps every
						// page at ten entries.
						if ( pageNumberAux == 1 )
						{
							start = 1 ;
						}
						else
						{
							start = (int)((pageNumberAux-1)*pageSize) ;
						}
						end = (int)(pageNumberAux*pageSize-1) ;
					}
					else
					{
						// With pageSize 10, page 3 covers positions 21 to 30.
						start = (int)((pageNumberAux-1)*pageSize+1) ;
						end = (int)(pageNumberAux*pageSize) ;
					}
				}
				// The null flag is set only on the page that reserved its slot. With a filter,
				// null is never reported, since only not-null values are matched.
				response.setgxTv_Sdtgxpl_GetAttributeValuesResponse_Null( nullValueExists && ( pageNumberAux == 1 ) && ( GXutil.strcmp(filter, "") == 0 ) );
				i = start ;
				// The end is clamped to the total, so the last page may be short and a page past
				// the end yields an empty list.
				while ( ( i <= end ) && ( i <= totalAvailableValues ) )
				{
					if ( GXutil.strcmp(filter, "") != 0 )
					{
						// The positions are 1-based, so elementAt gets i minus one; filtered
						// values are indexed by page position just like the unfiltered ones.
						value = ((String)filteredValues.elementAt(-1+i)) ;
					}
					else
					{
						value = ((Sdtgxpl_Index_IndexEntry)index.getgxTv_Sdtgxpl_Index_Notnullvalues().elementAt(-1+i)).getgxTv_Sdtgxpl_Index_IndexEntry_Value() ;
					}
					response.getgxTv_Sdtgxpl_GetAttributeValuesResponse_Notnullvalues().add(value, 0);
					i = (int)(i+1) ;
				}
				response.setgxTv_Sdtgxpl_GetAttributeValuesResponse_Pagenumber( pageNumberAux );
				// The count includes the null slot under the same condition that reserved it. For
				// example, 19 values plus null gives 20, which is two pages of 10.
				response.setgxTv_Sdtgxpl_GetAttributeValuesResponse_Valuescount( ( nullValueExists && ( GXutil.strcmp(filter, "") == 0 ) ) ? totalAvailableValues+1 : totalAvailableValues );
				pagesTotal = 0 ;
				pagesTotalHolder[0] = pagesTotal;
				// Takes the count including the null slot, and passes a zero pageSize through
				// unchanged.
				new gxpl_getpagestotal(remoteHandle, context).execute( response.getgxTv_Sdtgxpl_GetAttributeValuesResponse_Valuescount(), pageSize, pagesTotalHolder) ;
				pagesTotal = pagesTotalHolder[0];
				response.setgxTv_Sdtgxpl_GetAttributeValuesResponse_Pagescount( pagesTotal );
			}
		}
		// Runs on every path, so a failed load still yields JSON for an empty response.
		json = response.toJSonString(false, true) ;
		errDsc = recordset.getgxTv_Sdtgxpl_Recordset_Errdsc() ;
		cleanup();
	}

	protected void cleanup( )
	{
		// The caller's arrays are filled only here; an exception earlier in privateExecute leaves
		// them untouched.
		this.jsonOut[0] = json;
		this.errDscOut[0] = errDsc;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Runs on every execute call, so a reused instance starts with an empty response, a fresh
	 * filter list and new holders.
	 */
	public void initialize( )
	{
		json = "" ;
		errDsc = "" ;
		designtimeFields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
		fields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
		specialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
		specialFieldsInfoTemp = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
		dummyDataInfo = new GXBaseCollection(Sdtgxpl_DatumInfo.class, "gxpl_DatumInfo", "QueryViewerServices", remoteHandle);
		recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		// One-element arrays used as in/out slots for the called procedures.
		fieldsHolder = new GXBaseCollection[1];
		specialFieldsInfoHolder = new Sdtgxpl_SpecialFieldsInfo[1];
		index = new Sdtgxpl_Index(remoteHandle, context);
		indexTemp = new Sdtgxpl_Index(remoteHandle, context);
		remainingOrdersDummy = new GXBaseCollection(Sdtgxpl_IndexOrder.class, "gxpl_IndexOrder", "QueryViewerServices", remoteHandle);
		recordsetHolder = new Sdtgxpl_Recordset[1];
		indexHolder = new Sdtgxpl_Index[1];
		filteredValues = new GXSimpleCollection(String.class, "internal", "");
		indexEntry = new Sdtgxpl_Index_IndexEntry(remoteHandle, context);
		response = new Sdtgxpl_GetAttributeValuesResponse(remoteHandle, context);
		value = "" ;
		pagesTotalHolder = new int[1];
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private int pageNumber ;
	private int pageSize ;
	/**
	 * The number of not-null values, or filtered matches, that can be paged; it never includes the
	 * null slot.
	 */
	private int totalAvailableValues ;
	private int loopIndex ;
	private int pageNumberAux ;
	/**
	 * Start and end are 1-based, inclusive positions into the not-null or filtered values.
	 */
	private int start ;
	private int end ;
	private int i ;
	private int pagesTotal ;
	private int[] pagesTotalHolder ;
	private String staticFolder ;
	private String objectType ;
	private String outputType ;
	private String dataField ;
	private String filter ;
	private String json ;
	private String errDsc ;
	private String value ;
	private boolean allowElementsOrderChange ;
	private boolean returnSampleData ;
	private boolean readFromDisk ;
	private boolean saveToDisk ;
	private boolean condResult ;
	private boolean nullValueExists ;
	private String[] jsonOut ;
	private String[] errDscOut ;
	private GXSimpleCollection<String> filteredValues ;
	private GXBaseCollection<Sdtgxpl_AppSetting> appSettings ;
	private GXBaseCollection<Sdtgxpl_Field> runtimeFields ;
	private GXBaseCollection<Sdtgxpl_Field> designtimeFields ;
	private GXBaseCollection<Sdtgxpl_Field> fields ;
	private GXBaseCollection<Sdtgxpl_Field>[] fieldsHolder ;
	private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters ;
	private GXBaseCollection<Sdtgxpl_DatumInfo> dummyDataInfo ;
	private GXBaseCollection<Sdtgxpl_IndexOrder> remainingOrdersDummy ;
	private Sdtgxpl_DataproviderInfo dataproviderInfo ;
	private Sdtgxpl_Index index ;
	private Sdtgxpl_Index indexTemp ;
	private Sdtgxpl_Index[] indexHolder ;
	private Sdtgxpl_Index_IndexEntry indexEntry ;
	private Sdtgxpl_QueryInfo queryInfo ;
	private Sdtgxpl_Recordset recordset ;
	private Sdtgxpl_Recordset[] recordsetHolder ;
	private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
	private Sdtgxpl_SpecialFieldsInfo specialFieldsInfoTemp ;
	private Sdtgxpl_SpecialFieldsInfo[] specialFieldsInfoHolder ;
	private Sdtgxpl_RecordsetCacheInfo recordsetCacheInfo ;
	private Sdtgxpl_GetAttributeValuesResponse response ;
}

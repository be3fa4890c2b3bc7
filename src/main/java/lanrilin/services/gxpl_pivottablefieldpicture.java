/*
 * Chooses the display picture for a pivot field. A field of type "I" or "R" marked as a percentage
 * gets a picture ending in "%", with "ZZZZZZ9.99%" used when its own picture is blank. Every other
 * field gets its picture unchanged. execute_int stores the field, initialize clears the result,
 * privateExecute picks the picture, and cleanup writes it into aP1[0].
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_pivottablefieldpicture extends GXProcedure
{
	public gxpl_pivottablefieldpicture( int remoteHandle )
	{
		super(remoteHandle, new ModelContext(gxpl_pivottablefieldpicture.class), "");
	}

	public gxpl_pivottablefieldpicture( int remoteHandle ,
										ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public String executeUdp( Sdtgxpl_Field aP0 )
	{
		aP1 = new String[] {""};
		execute(aP0, aP1);
		return aP1[0];
	}

	public void execute( Sdtgxpl_Field aP0 ,
						 String[] aP1 )
	{
		execute_int(aP0, aP1);
	}

	private void execute_int( Sdtgxpl_Field aP0 ,
							  String[] aP1 )
	{
		this.AV9Field = aP0;
		this.aP1 = aP1;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		if ( ( ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Gxtype(), "I") == 0 ) || ( GXutil.strcmp(AV9Field.getgxTv_Sdtgxpl_Field_Gxtype(), "R") == 0 ) ) && AV9Field.getgxTv_Sdtgxpl_Field_Ispercentage() )
		{
			// Takes the last character by using the picture's length as the start position, so a
			// picture already ending in "%" is returned as is.
			if ( ( GXutil.strcmp(GXutil.substring( AV9Field.getgxTv_Sdtgxpl_Field_Picture(), GXutil.len( AV9Field.getgxTv_Sdtgxpl_Field_Picture()), 1), "%") != 0 ) )
			{
				// A blank picture gets a full default rather than a lone "%".
				if ( ( GXutil.strcmp(GXutil.trim( AV9Field.getgxTv_Sdtgxpl_Field_Picture()), "") == 0 ) )
				{
					AV8picture = "ZZZZZZ9.99%" ;
				}
				else
				{
					// The "%" is appended to the untrimmed picture, so "ZZ9 " becomes "ZZ9 %".
					AV8picture = AV9Field.getgxTv_Sdtgxpl_Field_Picture() + "%" ;
				}
			}
			else
			{
				AV8picture = AV9Field.getgxTv_Sdtgxpl_Field_Picture() ;
			}
		}
		else
		{
			// Non-percentage fields, and numeric types other than "I" and "R", keep their picture.
			AV8picture = AV9Field.getgxTv_Sdtgxpl_Field_Picture() ;
		}
		cleanup();
	}

	protected void cleanup( )
	{
		this.aP1[0] = gxpl_pivottablefieldpicture.this.AV8picture;
		CloseOpenCursors();
		this.exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		AV8picture = "" ;
		Gx_err = (short)(0) ;
	}

	private Sdtgxpl_Field AV9Field ;
	private String AV8picture ;
	private short Gx_err ;
	private String[] aP1 ;
}
